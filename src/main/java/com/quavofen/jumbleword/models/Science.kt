/*
 * Three nullable string fields, correct, skipped and wrong, each filled by Gson from the JSON key
 * of the same name.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Science : Serializable {
    @Expose
    @SerializedName("correct")
    var correct: String? = null

    @Expose
    @SerializedName("skipped")
    var skipped: String? = null

    @Expose
    @SerializedName("wrong")
    var wrong: String? = null
}
