/*
 * Groups a list of GameType entries with the level id and title they were chosen under.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

class GameTypeList : Serializable {
    var gameType: List<GameType>? = null
    var levelId: String? = null
    var selectedGameTitle: String? = null
}
