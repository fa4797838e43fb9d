/*
 * Wraps one string that Gson maps to the JSON key completeData.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName

data class JeeRequest(
        @SerializedName("completeData")
        var completeData: String? = null
)
