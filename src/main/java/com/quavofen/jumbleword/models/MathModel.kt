/*
 * Holds correct, wrong and skipped counts, all as nullable strings, parsed by Gson and passed on
 * whole through Serializable.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MathModel : Serializable{
    @Expose
    @SerializedName("correct")
    var correct: String? = null
    @Expose
    @SerializedName("wrong")
    var wrong: String? = null
    @Expose
    @SerializedName("skipped")
    var skipped: String? = null

}
