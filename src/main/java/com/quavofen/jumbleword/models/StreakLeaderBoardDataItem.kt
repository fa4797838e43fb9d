/*
 * Twelve nullable fields, all defaulting to null; rank and id are Int while every other value,
 * including scores and counts, stays a String.
 */
package com.quavofen.jumbleword.models

data class StreakLeaderBoardDataItem(
    val score: String?=null,
    val user_id: String?=null,
    val createdAt: String?=null,
    val rank: Int?=null,
    val id: Int?=null,
    val streak_count: String?=null,
    val max_streak_count: String?=null,
    val school_id: String?=null,
    val schoolname: String?=null,
    val user: String?=null,
    val max_score: String?=null,
    val school_rank: String?=null
)
