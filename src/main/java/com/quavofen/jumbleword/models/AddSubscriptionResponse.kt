package com.quavofen.jumbleword.models

/**
 * Reply to the add-subscription call. Its id is stored as the package id (as text, "null" when
 * missing).
 */
data class AddSubscriptionResponse(
    val id: Int? = null
)
