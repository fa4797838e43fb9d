/*
 * Two video callbacks, and each receives a GameType that may be null.
 */
package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.models.GameType

interface VideoActionListener {
    fun onPlayVideoClick(gameType: GameType?)
    fun onSkipVideoClick(gameType: GameType?)
}
