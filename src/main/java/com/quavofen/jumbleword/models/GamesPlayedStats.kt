/*
 * Maps a played-games response into three per-subject lists whose JSON keys are capitalised, so
 * "English", "Math" and "Science" must match exactly.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GamesPlayedStats : Serializable {
    @SerializedName("English")
    @Expose
    var english: List<English>? = null

    @SerializedName("Math")
    @Expose
    var math: List<MathModel>? = null

    @SerializedName("Science")
    @Expose
    var science: List<Science>? = null
}
