/*
 * Holds the JSON body returned for a student's competency score, read with Gson: a message and a
 * nested Data record, with each field tied to its snake_case key by SerializedName.
 */
package com.quavofen.jumbleword.apimodels.response

import com.google.gson.annotations.SerializedName

data class StudentCompetencyResponse(
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String
) {
    /**
     * percent is kept as a String, unlike the Int marks, so compute with it only after parsing.
     */
    data class Data(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("game_id")
        val gameId: String,
        @SerializedName("grade_id")
        val gradeId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("marks")
        val marks: Int,
        @SerializedName("percent")
        val percent: String,
        @SerializedName("questions_attempted")
        val questionsAttempted: Int,
        @SerializedName("subject_id")
        val subjectId: Int,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("userid")
        val userid: String
    )
}
