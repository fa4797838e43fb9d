/*
 * Holds a streak record; both counts are kept as nullable strings.
 */
package com.quavofen.jumbleword.models

data class MyStreakData (
        val id: Int?=null,
        val streak_count: String?=null,
        val max_streak_count : String?=null)
