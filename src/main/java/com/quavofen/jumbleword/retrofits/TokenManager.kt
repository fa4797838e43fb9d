package com.quavofen.jumbleword.retrofits

import android.content.Context
import com.quavofen.jumbleword.apimodels.request.RefreshTokenRequest
import com.quavofen.jumbleword.repositories.SharedPreferenceManager

/**
 * Keeps the API's bearer token, apart from the sign-in session token that SharedPreferenceManager
 * holds, and fetches a new one for the stored user when the server rejects the old one.
 */
object TokenManager {
    private const val PREFERENCES = "JumbleScapeAuth"
    private const val KEY_TOKEN = "access_token"

    /** Set while a refresh runs, so a refresh that is itself rejected does not start another. */
    @Volatile
    private var refreshing = false

    fun saveToken(context: Context, token: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply()
    }

    fun getToken(context: Context): String? =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_TOKEN, null)

    fun clearToken(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().remove(KEY_TOKEN).apply()
    }

    /**
     * Blocks the calling thread (OkHttp's authenticator runs on the request's thread). Returns null
     * when no user is stored, the server refuses, or a refresh is already under way.
     */
    fun refreshToken(context: Context): String? {
        val userId = SharedPreferenceManager.getUserId(context)
        if (userId.isNullOrBlank()) return null
        synchronized(this) {
            if (refreshing) return null
            refreshing = true
        }
        return try {
            ApiClient.getApiClient().getInstance()
                ?.callToRefreshToken(RefreshTokenRequest(userId))
                ?.blockingFirst()
                ?.token
                ?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            null
        } finally {
            refreshing = false
        }
    }
}
