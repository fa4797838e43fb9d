/*
 * Mutable Gson model with string identity, rank and score fields, a Long timestamp and several
 * nullable Boolean flags; it is Serializable, so an instance can pass through Java serialization.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Friend : Serializable {

    @SerializedName("avatar")
    @Expose
    var avatar: String? = null

    @SerializedName("isJoinedGame")
    @Expose
    var isJoinedGame: Boolean? = null

    /**
     * This is a Long, unlike rank and score, which are strings and need parsing before numeric
     * comparison.
     */
    @SerializedName("lastSeenTime")
    @Expose
    var lastSeenTime: Long? = null

    @SerializedName("rank")
    @Expose
    var rank: String? = null

    @SerializedName("score")
    @Expose
    var score: String? = null

    @SerializedName("userid")
    @Expose
    var userid: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    /**
     * From here down the flags default to false when the object is built in Kotlin, while the
     * fields above default to null; Gson can still store null, so check for it before using a flag
     * as a plain Boolean.
     */
    @SerializedName("isOnline")
    @Expose
    var isOnline: Boolean? = false

    @SerializedName("isFriend")
    @Expose
    var isFriend: Boolean? = false

    @SerializedName("isInvited")
    @Expose
    var isInvited: Boolean? = false

    @SerializedName("invitedFriend")
    @Expose
    var invitedFriend: Boolean? = false

    @SerializedName("select")
    @Expose
    var select: Boolean? = false

    @SerializedName("isOwner")
    @Expose
    var isOwner: Boolean? = false

    @SerializedName("isAccepted")
    @Expose
    var isAccepted: Boolean? = false

}
