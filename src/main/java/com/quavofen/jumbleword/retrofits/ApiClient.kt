/*
 * Builds and caches a Retrofit ApiInterface. It runs on OkHttp with cookie, header, auth and
 * logging interceptors, a token authenticator and a lenient Gson converter. The companion keeps
 * two clients: one with the longer connect timeout and one with the normal one, each made on first
 * request. init must run before the first instance access, since the authenticator and auth
 * interceptor read appContext. Otherwise the lateinit read throws, the catch prints it and
 * instance returns null.
 */
package com.quavofen.jumbleword.retrofits

import android.content.Context
import com.quavofen.jumbleword.common.JConstants
import com.quavofen.jumbleword.retrofits.authenticator.TokenAuthenticator
import com.quavofen.jumbleword.retrofits.interceptors.AddCookiesInterceptor
import com.quavofen.jumbleword.retrofits.interceptors.AddHeaderInterceptor
import com.quavofen.jumbleword.retrofits.interceptors.AuthInterceptor
import com.quavofen.jumbleword.retrofits.interceptors.HttpLoggingInterceptorExtended
import com.quavofen.jumbleword.retrofits.interceptors.ReceivedCookiesInterceptor
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient(private val isLong: Boolean) {
    /**
     * Stays null until a build succeeds, so each access after a failure tries the whole build
     * again.
     */
    private var apiCallback: ApiInterface? = null

    companion object {
        private var apiClient: ApiClient? = null
        private var apiClientLong: ApiClient? = null
        private lateinit var appContext: Context

        fun init(context: Context) {
            // Keep only the application context
            appContext = context.applicationContext
        }

        /**
         * Hands back the same normal-timeout client on every call once it exists.
         */
        fun getApiClient(): ApiClient {
            if (apiClient == null) {
                apiClient = ApiClient(false)
            }
            return apiClient!!
        }

        fun getApiClientLong(): ApiClient {
            if (apiClientLong == null) {
                apiClientLong = ApiClient(true)
            }
            return apiClientLong!!
        }
    }

    /**
     * The repositories' form of [instance].
     */
    @JvmName("apiInterface")
    fun getInstance(): ApiInterface? = instance

    /**
     * Builds the client chain once and caches the proxy in apiCallback; any exception during the
     * build is printed and yields null.
     */
    val instance: ApiInterface?
        get() {
            try {
                if (apiCallback == null) {
                    val httpClient = OkHttpClient.Builder()
                    if (isLong) {
                        httpClient.connectTimeout(JConstants.TIMEOUT_IN_MILLIS_LONG, TimeUnit.MILLISECONDS)
                    } else {
                        httpClient.connectTimeout(JConstants.TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
                    }
                    // Only the connect timeout differs by isLong; reads use the normal limit in
                    // both modes.
                    httpClient.readTimeout(JConstants.TIMEOUT_IN_MILLIS, TimeUnit.MILLISECONDS)
                    val interceptor = HttpLoggingInterceptorExtended.HTTP_LOGGING_INTERCEPTOR_EXTENDED_INSTANCE.interceptor
                    interceptor.level = HttpLoggingInterceptor.Level.BODY
                    // As a network interceptor it sees requests after the application interceptors
                    // added below have run.
                    httpClient.addNetworkInterceptor(interceptor)
                    httpClient.retryOnConnectionFailure(true)
                    httpClient.interceptors().add(AddCookiesInterceptor()) // Add cookies to the request
                    httpClient.interceptors().add(ReceivedCookiesInterceptor()) // Save received cookies
                    httpClient.interceptors().add(AddHeaderInterceptor())
                    // OkHttp consults the authenticator when a response asks for authentication,
                    // such as a 401.
                    httpClient.authenticator(TokenAuthenticator(appContext))
                    val builder = httpClient.addInterceptor(AuthInterceptor(appContext))
                        .build()

                    val gson =
                        GsonBuilder().setLenient().create()
                    // The base URL comes from the jumbleword.api.url system property, falling back
                    // to the fixed host.
                    val retrofit = Retrofit.Builder()
                        .baseUrl(System.getProperty("jumbleword.api.url") ?: "https://api.wordgame.example")
                        .client(builder)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                    apiCallback = retrofit.create(ApiInterface::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return apiCallback
        }
}
