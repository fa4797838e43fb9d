/*
 * Course callbacks: gameType may be null in onCourseClick and onBackClick, while onGradeClick and
 * onSubjectClick always receive non-null Level and GameType values.
 */
package com.quavofen.jumbleword.views.interfaces

import com.quavofen.jumbleword.models.GameType
import com.quavofen.jumbleword.models.Level

interface OnCourseClickListener {
    fun onCourseClick(position: Int, gameType: GameType?)
    fun onGradeClick(level: Level)
    fun onSubjectClick(gameType: GameType)
    fun onContentClick(position: Int)
    fun onBackClick(type: Int, gameType: GameType?)
}
