/*
 * Holds eight distinct integer constants, numbered 1 to 8, used as fixed identifiers for the kinds
 * of data the app keeps.
 */
package com.quavofen.jumbleword.database

object DatabaseConstants {
    const val HOME_SUBJECTS_ID = 1
    const val ASSIGNMENT_LIST_ID = 2
    const val QUIZ_LIST_ID = 3
    const val LEARNING_VIDEO_LIST_ID = 4
    const val ASSIGNMENT_QUESTIONS_LIST_ID = 5
    const val QUIZ_QUESTIONS_LIST_ID = 6
    const val SAVE_ANSWER_ASSIGNMENT_ID = 7
    const val SAVE_ANSWER_QUIZ_ID = 8
}
