/*
 * Mutable request body that carries only a content id, which starts as null.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName

class DeleteItemReq {
    @SerializedName("contentid")
    var contentid: String? = null
}
