/*
 * Packs a user's marks and attempted-question count for a game with subject and grade ids; Gson
 * writes every field except marks under snake_case keys.
 */
package com.quavofen.jumbleword.apimodels.request

import com.google.gson.annotations.SerializedName

data class StudentCompetencyRequest(
    @SerializedName("userid")
    val userId: String,

    @SerializedName("game_id")
    val gameId: String,

    val marks: Int,

    @SerializedName("subject_id")
    val subjectId: Int,

    @SerializedName("questions_attempted")
    val questionsAttempted: Int,

    @SerializedName("grade_id")
    val gradeId: Int
)
