/*
 * Maps one task record to JSON through Gson. Each property carries @Expose and a @SerializedName
 * giving its exact JSON key, so renaming a Kotlin property keeps the wire name. Every field starts
 * as null, so a key missing from the JSON stays null after parsing. Compared with TaskModel it
 * adds isScholarPlanet, gamePlayedTimeInSecond, score, completedData and a nested userResult.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TaskDetails : Serializable {
    @Expose
    @SerializedName("userId")
    var userId: String? = null

    @Expose
    @SerializedName("teacherId")
    var teacherId: String? = null

    @Expose
    @SerializedName("contentId")
    var contentId: String? = null

    @Expose
    @SerializedName("contentType")
    var contentType: String? = null

    @Expose
    @SerializedName("subject")
    var subject: String? = null

    @Expose
    @SerializedName("subjectId")
    var subjectId: String? = null

    @Expose
    @SerializedName("grade")
    var grade: String? = null

    @Expose
    @SerializedName("gradeId")
    var gradeId: String? = null

    @Expose
    @SerializedName("topic")
    var topic: String? = null

    /**
     * These counts are typed as strings, so a JSON number here is read as text by Gson.
     */
    @Expose
    @SerializedName("numberOfStudents")
    var numberOfStudents: String? = null

    @Expose
    @SerializedName("numberOfStudentsAttempted")
    var numberOfStudentsAttempted: String? = null

    /**
     * Nullable Boolean, so a missing key stays null instead of becoming false.
     */
    @Expose
    @SerializedName("isScholarPlanet")
    var isScholarPlanet: Boolean? = null

    @Expose
    @SerializedName("gameid")
    var gameid: String? = null

    @Expose
    @SerializedName("gameBoard")
    var gameBoard: Int? = null

    @Expose
    @SerializedName("gameBoardType")
    var gameBoardType: Int? = null

    @Expose
    @SerializedName("maxQuestions")
    var maxQuestions: Int? = null

    @Expose
    @SerializedName("durationGameSeconds")
    var durationGameSeconds: Int? = null

    /**
     * Long rather than Int, so values beyond the Int range parse without overflow.
     */
    @Expose
    @SerializedName("submissionTime")
    var submissionTime: Long? = null

    @Expose
    @SerializedName("gamePlayedTimeInSecond")
    var gamePlayedTimeInSecond: Int? = null

    @Expose
    @SerializedName("joinTime")
    var joinTime: Long? = null

    @Expose
    @SerializedName("score")
    var score: Int? = null

    @Expose
    @SerializedName("completedData")
    var completedData: String? = null

    /**
     * Parsed from a nested JSON object under "userResult".
     */
    @Expose
    @SerializedName("userResult")
    var userResult: UserResult? = null
}
