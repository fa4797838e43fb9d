/*
 * Every property defaults to null, so absent values stay null.
 */
package com.quavofen.jumbleword.models

data class PlayCountResponse(
    var counts: Counts? = null,
    var max_practice_with_friends_sessions: Int? = null,
    var max_self_practice_sessions: Int? = null,
    var success: Boolean? = null
)
