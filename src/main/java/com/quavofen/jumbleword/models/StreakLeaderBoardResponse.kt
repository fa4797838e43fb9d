/*
 * Holds one streak leaderboard page: nullable entries, a success flag and pagination details.
 */
package com.quavofen.jumbleword.models

import java.util.ArrayList

data class StreakLeaderBoardResponse(

	val data: ArrayList<StreakLeaderBoardDataItem>? = null,

	val success: Boolean? = null,

	val pagination: Pagination? = null
)
