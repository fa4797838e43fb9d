/*
 * Pairs a name with a user id, written by Gson under the keys name and userid.
 */
package com.quavofen.jumbleword.apimodels.request

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(
    @SerializedName("name") val name: String,
    @SerializedName("userid") val userid: String
)
