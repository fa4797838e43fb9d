/*
 * Sub-group creation reply; SerializedName binds each property to the same-named JSON key.
 */
package com.quavofen.jumbleword.apimodels.response

import com.google.gson.annotations.SerializedName

data class CreateSubGroupResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
