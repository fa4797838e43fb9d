/*
 * Passes each request on unchanged and returns the response exactly as received; when Set-Cookie
 * headers are present it walks their values without storing or altering anything.
 */
package com.quavofen.jumbleword.retrofits.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

//This interceptor walks the Set-Cookie headers of responses
class ReceivedCookiesInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse: Response = chain.proceed(chain.request())
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            for (header: String in originalResponse.headers("Set-Cookie")) {
            }
        }
        return originalResponse
    }

}
