package com.quavofen.jumbleword.retrofits.interceptors

import android.content.Context
import com.quavofen.jumbleword.retrofits.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored API token as "Authorization: Bearer <token>", the header TokenAuthenticator
 * builds after a refresh; a request goes out unchanged while no token is stored.
 */
class AuthInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = TokenManager.getToken(context)
        if (token.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
