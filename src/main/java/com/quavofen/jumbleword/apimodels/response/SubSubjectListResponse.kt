/*
 * Reads a success flag and a list of sub-subject strings from JSON.
 */
package com.quavofen.jumbleword.apimodels.response

import com.google.gson.annotations.SerializedName

data class SubSubjectListResponse(
    @SerializedName("data")
    val `data`: List<String>,
    @SerializedName("success")
    val success: Boolean
)
