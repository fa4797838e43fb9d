/*
 * Carries notice items, a success flag and a message, all null by default.
 */
package com.quavofen.jumbleword.models

data class NoticeBoardResponse(
    val data: List<DataItem>? = null,
    val success: Boolean? = null,
    val message: String? = null
)
