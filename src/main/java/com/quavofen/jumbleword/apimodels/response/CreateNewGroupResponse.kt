/*
 * Carries a group-creation reply: a message string and a success flag.
 */
package com.quavofen.jumbleword.apimodels.response

data class CreateNewGroupResponse(
    val message: String,
    val success: Boolean
)
