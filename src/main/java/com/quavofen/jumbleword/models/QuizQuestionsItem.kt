/*
 * Read-only, serializable question record holding text, answers, hint, their images, id and time,
 * all nullable.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

data class QuizQuestionsItem(
    val answer: String?,
    val answer_image: String?,
    val correct_answer: String?,
    val hint: String?,
    val hint_image: String?,
    val id: Int?,
    val question: String?,
    val question_image: String?,
    val question_time: Int?
): Serializable
