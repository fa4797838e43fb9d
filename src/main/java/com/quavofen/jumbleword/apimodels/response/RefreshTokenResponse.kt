/*
 * Maps a token refresh reply through Gson keys into a message, token, userId and integer status,
 * none of them nullable.
 */
package com.quavofen.jumbleword.apimodels.response

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(

    @SerializedName("message")
    val message: String,

    @SerializedName("token")
    val token: String,

    @SerializedName("status")
    val status: Int,

    @SerializedName("userId")
    val userId: String
)
