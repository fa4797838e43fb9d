/*
 * Serializable avatar entry with an image string and a select flag, both mapped by Gson.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Avatar : Serializable {
    @Expose
    @SerializedName("image")
    var image: String? = null

    /**
     * Boxed Boolean, so null means unset, apart from false.
     */
    @Expose
    @SerializedName("select")
    var select: Boolean? = null

}
