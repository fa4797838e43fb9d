package com.quavofen.jumbleword.retrofits

/**
 * Status of a resource that is provided to the UI.
 */
enum class Status {
    LOADING,
    SUCCESS,
    ERROR,
    /**
     * IDLE and TIMEOUT come from Resource.idle and Resource.timeout.
     */
    IDLE,
    TIMEOUT
}
