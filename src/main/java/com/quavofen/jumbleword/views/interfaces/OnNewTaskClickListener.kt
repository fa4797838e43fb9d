/*
 * Task callbacks: the gameType of onTaskClick defaults to null, while openTopicSelection requires
 * a non-null UploadFor value.
 */
package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.models.GameType

interface OnNewTaskClickListener {
    fun onTaskClick(type: String, gameType: GameType? = null)
    fun openTopicSelection(gameType: GameType?,uploadFor:UploadFor)
}
