/*
 * Holds three nullable strings that Gson reads from the JSON keys correct, wrong and skipped; each
 * stays null when its key is absent.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class English : Serializable{
    @SerializedName("correct")
    @Expose
    var correct: String? = null
    @SerializedName("wrong")
    @Expose
    var wrong: String? = null
    @SerializedName("skipped")
    @Expose
    var skipped: String? = null
}
