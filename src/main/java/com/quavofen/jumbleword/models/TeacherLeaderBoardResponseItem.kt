/*
 * One leaderboard row from JSON; fields default to null, and userId is read from the key user_id.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName

data class TeacherLeaderBoardResponseItem(
    val highlight: String? = null,
    val scores: Int? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    val name: String? = null,
    val rank: Int? = null,
    val school: String? = null
)
