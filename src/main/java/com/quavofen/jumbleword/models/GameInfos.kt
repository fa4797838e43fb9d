/*
 * Serializable Gson model combining fields read from JSON with two fields that are set separately.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GameInfos : Serializable {
    var fileurllocation: String? = null

    var topicName: String? = null

    @SerializedName("submissionTime")
    @Expose
    var submissionTime: Long? = null

    @SerializedName("subject")
    @Expose
    var subject: String? = null

    @SerializedName("maxQuestions")
    @Expose
    var maxQuestions: Int? = null

    @SerializedName("grade")
    @Expose
    var grade: String? = null

    @SerializedName("durationGameSeconds")
    @Expose
    var durationGameSeconds: Long? = null

    @SerializedName("teacherId")
    @Expose
    var teacherId: String? = null

    /**
     * Java-serializing a GameInfos whose contentInfo is non-null also requires ContentInfo to be
     * Serializable.
     */
    @SerializedName("contentInfo")
    @Expose
    var contentInfo: ContentInfo? = null
}
