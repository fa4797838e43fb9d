/*
 * Holds a Gson-parsed reply with a success flag, a message and a nested Data object whose five
 * string fields are all nullable, so absent or null JSON values become null.
 */
package com.quavofen.jumbleword.apimodels.response

import com.google.gson.annotations.SerializedName

data class HomeEventTrackingResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
) {
    data class Data(
        @SerializedName("expiry_date")
        val expiryDate: String?,
        @SerializedName("banner_image")
        val bannerImage: String?,
        @SerializedName("profile_pic")
        val profilePic: String?,
        @SerializedName("school_name")
        val schoolName: String?,
        @SerializedName("school_id")
        val schoolId: String?
    )
}
