/*
 * Four callbacks: two back actions with no arguments, plus selection of a Level or a ContentInfo.
 */
package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.models.ContentInfo
import com.quavofen.jumbleword.models.Level

interface OnLevelClickListener {
    fun onBackClick()
    fun onTopicBackClick()
    fun onLevelClick(level: Level)
    fun onTopicClick(contentInfo: ContentInfo)
}
