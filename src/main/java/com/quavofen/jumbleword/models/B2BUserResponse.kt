/*
 * Wraps a Data payload with a success flag and message, all nullable with null defaults.
 */
package com.quavofen.jumbleword.models

data class B2BUserResponse(
    val `data`: Data? = null,
    val success: Boolean? = null,
    val message: String? = null
)
