/*
 * Gson model for a response whose top-level competency key holds a single Competency record.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CheckMyCompetencyResponse(
    @SerializedName("competency")
    val competency: Competency
) {
    /**
     * SerializedName maps snake_case JSON keys such as questions_attempted to camelCase
     * properties; language and subSubject are Any?, so Gson may fill them with null or any JSON
     * shape, while marks and percent stay Strings.
     */
    data class Competency(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("game_id")
        val gameId: String,
        @SerializedName("grade_id")
        val gradeId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("language")
        val language: Any?,
        @SerializedName("marks")
        val marks: String,
        @SerializedName("percent")
        val percent: String,
        @SerializedName("questions_attempted")
        val questionsAttempted: Int,
        @SerializedName("sub_subject")
        val subSubject: Any?,
        @SerializedName("subject_id")
        val subjectId: Int,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("userid")
        val userid: String
    )
}
