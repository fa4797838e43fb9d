/*
 * Turns failures from Retrofit calls into Resource values so that RxJava streams carry errors as
 * data. handleApiError picks a message by exception type and HTTP code, and the withErrorHandling
 * operators wrap each success in Resource.success and replace an error with that mapping.
 */
package com.quavofen.jumbleword.util

import com.quavofen.jumbleword.retrofits.Resource

import io.reactivex.Observable
import io.reactivex.Single

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

fun <T> handleApiError(throwable: Throwable): Resource<T> {
    // SocketTimeoutException and UnknownHostException are tested before IOException, or they would
    // get its generic text.
    return when (throwable) {
        is HttpException -> {
            val code = throwable.code()
            // Prefers the raw error body text and falls back to the HTTP status message; the body
            // can be read only once.
            val errorMessage = throwable.response()?.errorBody()?.string() ?: throwable.message()

            // For example, 404 gives the fixed not-found text, while 502 goes to else and shows
            // the body.
            when (code) {
                400 -> Resource.error("Bad Request: $errorMessage", null)
                401 -> Resource.error("Please check your credentials.", null)
                403 -> Resource.error("Forbidden: You don't have permission.", null)
                404 -> Resource.error("Not Found: The resource doesn't exist.", null)
                500 -> Resource.error("Server Error: Try again later.", null)
                else -> Resource.error("Unknown Error: $errorMessage", null)
            }
        }
        is SocketTimeoutException -> Resource.timeout("Request timed out. Please try again.", null)
        is UnknownHostException -> Resource.error("Network Error: Unable to reach the server. Please check your connection.", null)
        is IOException -> Resource.error("Network Error: Check your connection.", null)
        else -> Resource.error("An unexpected error occurred.", null)
    }
}

/**
 * The same mapping, called on the failure itself.
 */
@JvmName("handleApiErrorOf")
fun <T> Throwable.handleApiError(): Resource<T> = handleApiError(this)

/**
* Observable and single Error Handlers
* */
fun <T> Observable<T>.withErrorHandling(): Observable<Resource<T>> {
    // Subscribers get an upstream failure as one Resource item followed by completion, rather than
    // through onError.
    return this
        .map<Resource<T>> { Resource.success<T>("", it) }  // Wrap success
        .onErrorReturn { handleApiError(it) }  // Handle errors
}

fun <T> Single<T>.withErrorHandling(): Single<Resource<T>> {
    return this
        .map<Resource<T>> { Resource.success<T>("", it) }  // Wrap success response
        .onErrorReturn { handleApiError(it) }  // Handle errors
}
