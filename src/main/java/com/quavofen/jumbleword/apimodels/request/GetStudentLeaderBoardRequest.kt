/*
 * Gson writes these two fields under the lowercase keys userid and gametype.
 */
package com.quavofen.jumbleword.apimodels.request

import com.google.gson.annotations.SerializedName

data class GetStudentLeaderBoardRequest(
    @SerializedName("userid")
    val userid: String,

    @SerializedName("gametype")
    val gameType: String
)
