/*
 * Retries a request that got an authentication challenge by refreshing the token through
 * TokenManager, saving it and resending the request with a Bearer header; responseCount limits
 * this to one retry.
 */
package com.quavofen.jumbleword.retrofits.authenticator

import android.content.Context
import com.quavofen.jumbleword.retrofits.TokenManager
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val context: Context) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // A first 401 has no prior response, so the count is 1 and a refresh is tried. A 401 on
        // that retry counts 2, and returning null ends the attempt.
        if (responseCount(response) >= 2) {
            return null
        }
        val newToken = TokenManager.refreshToken(context)
        return if (newToken != null) {
            TokenManager.saveToken(context, newToken)
            response.request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        } else {
            null
        }
    }

    private fun responseCount(response: Response): Int {
        var result = 1
        var res = response.priorResponse
        while (res != null) {
            result++
            res = res.priorResponse
        }
        return result
    }
}
