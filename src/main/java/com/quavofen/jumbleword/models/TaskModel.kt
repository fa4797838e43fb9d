/*
 * Maps a task as a whole to JSON through Gson, with the same exposed keys as TaskDetails minus its
 * per-result fields. Per-entry data sits in taskDetailsList. Every property is nullable and starts
 * as null, so any key missing from the JSON leaves its field unset.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TaskModel : Serializable {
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

    @Expose
    @SerializedName("numberOfStudents")
    var numberOfStudents: String? = null

    @Expose
    @SerializedName("numberOfStudentsAttempted")
    var numberOfStudentsAttempted: String? = null

    /**
     * The key is lowercase "gameid" and must match the JSON exactly.
     */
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

    @Expose
    @SerializedName("submissionTime")
    var submissionTime: Long? = null

    @Expose
    @SerializedName("joinTime")
    var joinTime: Long? = null

    /**
     * Gson fills this from a JSON array, one TaskDetails per element; a missing key leaves null,
     * not an empty list.
     */
    @Expose
    @SerializedName("taskDetailsList")
    var taskDetailsList: List<TaskDetails>? = null
}
