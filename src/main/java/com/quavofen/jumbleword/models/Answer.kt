/*
 * Serializable answer pair whose index and text are both nullable strings.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Answer : Serializable {
    @Expose
    @SerializedName("ansIndex")
    var ansIndex: String? = null

    /**
     * Kotlin name anstext maps to the JSON key ansText.
     */
    @Expose
    @SerializedName("ansText")
    var anstext: String? = null

}
