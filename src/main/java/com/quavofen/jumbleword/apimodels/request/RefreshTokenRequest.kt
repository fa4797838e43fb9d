package com.quavofen.jumbleword.apimodels.request

import com.google.gson.annotations.SerializedName

/**
 * Body of api/v3/refreshToken. The key is camelCase "userId", as in RefreshTokenResponse.
 */
data class RefreshTokenRequest(
    @SerializedName("userId")
    val userId: String
)
