/*
 * Holds one user's rank, score, presence and invitation flags as read from JSON by Gson. Each
 * property maps to the key named in its @SerializedName. @Expose keeps it included when Gson skips
 * unexposed fields. Serializable lets the object go through Java serialization.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserScore : Serializable {
    @SerializedName("rank")
    @Expose
    var rank: String? = null

    @SerializedName("userid")
    @Expose
    var userid: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("avatar")
    @Expose
    var avatar: String? = null

    @SerializedName("lastSeenTime")
    @Expose
    var lastSeenTime: Long? = null

    @SerializedName("score")
    @Expose
    var score: String? = null

    @SerializedName("isOnline")
    @Expose
    var isOnline: Boolean? = false

    @SerializedName("isFriend")
    @Expose
    var isFriend: Boolean? = false

    /**
     * Unlike the other flags, this one starts as null. A missing key therefore leaves it unknown
     * rather than false.
     */
    @SerializedName("isJoinedGame")
    @Expose
    var isJoinedGame: Boolean? = null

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
