package com.quavofen.jumbleword.retrofits

/**
 * The factories fill message; msg is always left null by them.
 */
data class Resource<out T>(
    val status: Status,
    val data: T,
    val message: String?,
    val msg: String? = null
) {
    companion object {
        /**
         * success and timeout need a message; loading and idle carry none. A null data stands for
         * "no body yet" whatever T is.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> success(msg: String, data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data as T, msg)
        }

        fun <T> error(msg: String?, data: T?): Resource<T> {
            return Resource(Status.ERROR, data as T, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data as T, null)
        }

        fun <T> idle(data: T?): Resource<T> {
            return Resource(Status.IDLE, data as T, null)
        }

        fun <T> timeout(msg: String, data: T?): Resource<T> {
            return Resource(Status.TIMEOUT, data as T, msg)
        }
    }
}
