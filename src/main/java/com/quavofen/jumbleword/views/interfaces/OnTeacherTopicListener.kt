package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.models.GameType

/**
 * Either argument may be null, and UploadFor selects video, notes or keynotes.
 */
interface OnTeacherTopicListener {
    fun onTeacherTopicClick(gameData: GameType?,uploadFor:UploadFor?)
}
