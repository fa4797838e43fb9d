/*
 * Wraps a single content id, which Gson writes under the key contentid.
 */
package com.quavofen.jumbleword.apimodels.request

import com.google.gson.annotations.SerializedName

data class IncrementViewCountRequest(
    @SerializedName("contentid") val contentId: String
)
