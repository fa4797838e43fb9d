package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The feedback question of ResponseModel.feedback, with its option texts. FeedBackDialog also
 * makes one Feedback per option, holding that option's text and its selection state.
 */
class Feedback : Serializable {
    @Expose
    @SerializedName("question")
    var question: String? = null

    @Expose
    @SerializedName("options")
    var options: List<String>? = null

    /**
     * Set on FeedBackDialog's per-option copies: the option's text, and whether it is selected.
     */
    var text: String? = null

    var select: Boolean? = false
}
