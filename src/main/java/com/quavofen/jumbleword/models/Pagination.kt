/*
 * Page counters that are all required and non-null; per_page is a String, the rest are Int.
 */
package com.quavofen.jumbleword.models

data class Pagination(
    val total: Int,
    val per_page: String,
    val current_page: Int,
    val last_page: Int
)
