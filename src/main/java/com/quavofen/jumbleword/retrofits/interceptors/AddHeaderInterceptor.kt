/*
 * Adds the saved session token as the Authorization header of each request when one is stored,
 * drops Content-Length, and asks for the connection to be closed after the exchange.
 */
package com.quavofen.jumbleword.retrofits.interceptors

import com.quavofen.jumbleword.JumbleScapesApplication
import com.quavofen.jumbleword.repositories.SharedPreferenceManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

//This interceptor adds the session token and connection headers to requests.
class AddHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var builder: Request.Builder? = null
        builder = chain.request().newBuilder()
        val authenticationHeader =
            SharedPreferenceManager.getSessionToken(JumbleScapesApplication.applicationContext())

        // addHeader appends rather than replaces, so a request that already carries Authorization
        // keeps it beside this one; the token is sent as stored, with no prefix added.
        if (authenticationHeader != null) {
            builder.addHeader(
                "Authorization",
                authenticationHeader
            )
        }
        builder.removeHeader("Content-Length").addHeader("Connection", "close")
        return chain.proceed(builder.build())
    }
}
