/*
 * Mutable Gson model of a scheduled game: each field is nullable, marked @Expose and mapped to the
 * JSON key of the same name, so it survives a Gson built to skip unexposed fields. Serializable
 * lets the whole object be written out as one value.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ScheduledGame : Serializable {
    @Expose
    @SerializedName("friendList")
    var friendList: List<Friend?>? = null

    @Expose
    @SerializedName("gameBoardType")
    var gameBoardType: String? = null

    @Expose
    @SerializedName("gameDuration")
    var gameDuration: String? = null

    @Expose
    @SerializedName("gameID")
    var gameID: String? = null

    @Expose
    @SerializedName("gameText")
    var gameText: String? = null

    @Expose
    @SerializedName("gameType")
    var gameType: String? = null

    @Expose
    @SerializedName("groupName")
    var groupName: String? = null

    /**
     * Declared Int, so Gson can only fill it from a numeric JSON value, not from a string.
     */
    @Expose
    @SerializedName("inviteGameUrl")
    var inviteGameUrl: Int? = null

    @Expose
    @SerializedName("level")
    var level: String? = null

    @Expose
    @SerializedName("levelText")
    var levelText: String? = null

    @Expose
    @SerializedName("scheduledTime")
    var scheduledTime: String? = null

    /**
     * Unlike the other fields it starts as false, which stays when the key is absent; an explicit
     * JSON null still sets null.
     */
    @SerializedName("isAccepted")
    @Expose
    var isAccepted: Boolean? = false

}
