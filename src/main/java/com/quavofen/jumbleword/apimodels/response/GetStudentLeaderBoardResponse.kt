/*
 * Maps a leaderboard JSON reply through Gson SerializedName keys into error, status and timestamp
 * strings plus two FriendScore lists, one for friends and one global.
 */
package com.quavofen.jumbleword.apimodels.response

import com.google.gson.annotations.SerializedName

data class GetStudentLeaderBoardResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("friendScoreList")
    val friendScoreList: List<FriendScore>,
    @SerializedName("globalScoreList")
    val globalScoreList: List<FriendScore>,
    @SerializedName("status")
    val status: String,
    @SerializedName("timestamp")
    val timestamp: String
) {
    /**
     * Shared by both lists: isonline arrives as an integer rather than a boolean, and only
     * schoolName is nullable.
     */
    data class FriendScore(
        @SerializedName("avatar")
        val avatar: String,
        @SerializedName("isonline")
        val isOnline: Int,
        @SerializedName("rank")
        val rank: Int,
        @SerializedName("school_name")
        val schoolName: String?,
        @SerializedName("score")
        val score: Int,
        @SerializedName("userid")
        val userid: String
    )
}
