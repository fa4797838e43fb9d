/*
 * Serializable description of one content item: ids, topic, subject, grade, type, language, status
 * and file location, mapped from JSON by Gson names. All are nullable except isAssessment, which
 * is false until set. The last five properties carry no annotations, so they are plain fields for
 * the app to fill in. An expose-only Gson leaves them out.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContentInfo : Serializable {
    @Expose
    @SerializedName("contentId")
    var contentId: String? = null

    @Expose
    @SerializedName("topic")
    var topic: String? = null

    @Expose
    @SerializedName("subject")
    var subject: String? = null

    @Expose
    @SerializedName("subjectId")
    var subjectId: String? = null

    @Expose
    @SerializedName("gradeId")
    var gradeId: String? = null

    @Expose
    @SerializedName("grade")
    var grade: String? = null

    @Expose
    @SerializedName("userId")
    var userId: String? = null

    @Expose
    @SerializedName("contentType")
    var contentType: String? = null

    @Expose
    @SerializedName("gameid")
    var gameid: String? = null

    @Expose
    @SerializedName("gameBoardType")
    var gameBoardType: String? = null

    /**
     * Boxed Boolean, so null (absent) differs from false.
     */
    @Expose
    @SerializedName("ntacontent")
    var ntacontent: Boolean? = null

    /**
     * Separate from contentType: the JSON keys conttype and contentType fill two different
     * properties.
     */
    @Expose
    @SerializedName("conttype")
    var contType: String? = null

    /**
     * Int, unlike the string ids above, so a non-numeric JSON value fails to parse.
     */
    @Expose
    @SerializedName("chapter_no")
    var chapterNo: Int? = null

    /**
     * Primitive with default false, so a missing key leaves false rather than null.
     */
    @Expose
    @SerializedName("isassessment")
    var isAssessment: Boolean = false

    @Expose
    @SerializedName("language")
    var language: String? = null

    @Expose
    @SerializedName("createdStatus")
    var createdStatus: String? = null

    @Expose
    @SerializedName("fileurllocation")
    var fileurllocation: String? = null

    var teacherContentInfo: TeacherContentInfo? = null
    var questionCount: String? = null
    var sheetinputtype: String? = null
    var question_number: String? = null
    var option_number: String? = null
}
