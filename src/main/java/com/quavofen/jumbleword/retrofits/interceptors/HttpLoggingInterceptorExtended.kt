/*
 * Holds one lazily made HttpLoggingInterceptor shared through the single enum constant; it starts
 * at OkHttp's default level, which logs nothing until a caller sets one.
 */
package com.quavofen.jumbleword.retrofits.interceptors

import okhttp3.logging.HttpLoggingInterceptor

enum class HttpLoggingInterceptorExtended {
    HTTP_LOGGING_INTERCEPTOR_EXTENDED_INSTANCE;

    private var httpLoggingInterceptor: HttpLoggingInterceptor? = null
    val interceptor: HttpLoggingInterceptor
        get() {
            if (httpLoggingInterceptor == null) {
                httpLoggingInterceptor = HttpLoggingInterceptor()
            }
            return httpLoggingInterceptor!!
        }
}
