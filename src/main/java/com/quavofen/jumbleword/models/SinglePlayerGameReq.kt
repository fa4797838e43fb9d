/*
 * Every field but gameType has no default, so callers must pass each one, null allowed; gameType
 * alone is mutable.
 */
package com.quavofen.jumbleword.models

import java.util.ArrayList

data class SinglePlayerGameReq(
    val gameEndDate: String?,
    val gameId: String?,
    val gamePlayedTimeSecond: Long?,
    val gameStartDate: String?,
    val levelID: String?,
    val timestamp: String?,
    val username: String?,
    val wordList: ArrayList<Word>?,
    var gameType: String? = null
)
