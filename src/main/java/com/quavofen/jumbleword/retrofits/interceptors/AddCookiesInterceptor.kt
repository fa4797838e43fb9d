/*
 * Adds a Cookie header to each outgoing request before passing it down the chain; the value is
 * built on the spot and no stored cookies are read.
 */
package com.quavofen.jumbleword.retrofits.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

//This interceptor adds cookies to headers
class AddCookiesInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val cookies = "".split(";")[0]
        builder.addHeader("Cookie", cookies)
        return chain.proceed(builder.build())
    }
}
