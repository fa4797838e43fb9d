/*
 * Holds one game entry read from and written to JSON through Gson, with each wire key fixed by
 * @SerializedName, plus client-side fields from selectedGrade down that carry no annotation.
 * Because the class is Serializable, the whole object, including its nested Friend, Level and
 * ContentInfo values, is what GiveAssignmentDataModel writes into a Parcel.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization writes every field, so Friend, Level and ContentInfo must also be
 * Serializable at runtime, or writing throws NotSerializableException.
 */
class GameType : Serializable {
    @SerializedName("friendList")
    @Expose
    var friendList: List<Friend>? = null

    @SerializedName("callFrom")
    @Expose
    var callFrom: String? = null

    @SerializedName("subjectId")
    @Expose
    var subjectId: String? = null

    @SerializedName("active")
    @Expose
    var active: Boolean? = null

    @SerializedName("playType")
    @Expose
    var playType: Int? = null

    @SerializedName("lastUpdated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("groupName")
    @Expose
    var groupName: String? = null

    @SerializedName("gameType")
    @Expose
    var gameType: String? = null

    @SerializedName("gameEndTime")
    @Expose
    var gameEndTime: Long? = null

    @SerializedName("topic")
    @Expose
    var topic: String? = null

    @SerializedName("gameid")
    @Expose
    var gameid: String? = null

    @SerializedName("maxQuestions")
    @Expose
    var maxQuestions: Int? = null

    @SerializedName("gameText")
    @Expose
    var gameText: String? = null

    @SerializedName("totalGametimeSecond")
    @Expose
    var totalGametimeSecond: Long? = null

    @SerializedName("documentType")
    @Expose
    var documentType: String? = null

    /**
     * isMultiplayer and playType are boxed Ints, so a missing key leaves null rather than 0.
     */
    @SerializedName("isMultiplayer")
    @Expose
    var isMultiplayer: Int? = null

    @SerializedName("gradeId")
    @Expose
    var gradeId: String? = null

    @SerializedName("grade")
    @Expose
    var grade: Level? = null

    @SerializedName("gameduration")
    @Expose
    var gameduration: String? = null

    @SerializedName("courseType")
    @Expose
    var courseType: String? = null

    @SerializedName("studentContentType")
    @Expose
    var studentContentType: String? = null

    @SerializedName("gameBoardType")
    @Expose
    var gameBoardType: String? = null

    @SerializedName("contentInfo")
    @Expose
    var contentInfo: ContentInfo? = null

    var selectedGrade: String? = null
    var isActivityForResult: Boolean? = null
    var levelID: String? = null
    var tag: String? = null
    var hasPlayedSubject = false
    var notopicavailable = false
    var subjectIcon: String? = null
    var itemPosition = 0
    var subtopic: String? = ""
}
