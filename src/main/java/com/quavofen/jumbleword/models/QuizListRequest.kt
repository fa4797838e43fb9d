/*
 * Request body carrying one nullable, read-only content id.
 */
package com.quavofen.jumbleword.models

data class QuizListRequest (
    val contentid: String?
)
