/*
 * Pairs a success flag, false by default, with a result message.
 */
package com.quavofen.jumbleword.models

data class VerifyOtpResponse(
    val success: Boolean = false,
    val message: String = ""
)
