/*
 * Reports time spent on a content item by a user at a school; Gson writes each field under a
 * snake_case key such as time_spends.
 */
package com.quavofen.jumbleword.apimodels.request

import com.google.gson.annotations.SerializedName

data class SubmitWatchTimeRequest(
    @SerializedName("content_id")   val contentId: Int,
    @SerializedName("school_id")   val schoolId: String,
    @SerializedName("time_spends")   val timeSpends: Long,
    @SerializedName("user_id") val userId: String
)
