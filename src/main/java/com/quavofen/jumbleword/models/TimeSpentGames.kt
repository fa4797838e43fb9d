/*
 * Holds time-spent values for English, Math and Science as strings read from capitalized JSON
 * keys; each stays null when absent.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TimeSpentGames: Serializable {
    @SerializedName("English")
    @Expose
      var english: String? = null

    @SerializedName("Math")
    @Expose
     var math: String? = null

    @SerializedName("Science")
    @Expose
     var science: String? = null

}
