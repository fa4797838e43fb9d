/*
 * Callback that receives the position of a selected question.
 */
package com.quavofen.jumbleword.views.activities

interface SelectedQuestionListener {
    fun selectedQuestion(position: Int)
}
