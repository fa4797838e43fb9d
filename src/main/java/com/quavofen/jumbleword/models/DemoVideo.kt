/*
 * Serializable, mutable settings for a demo video: a target page, a YouTube link and a show flag.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DemoVideo: Serializable {
    @Expose
    @SerializedName("jumpToPage")
    var jumpToPage: String? = null

    @Expose
    @SerializedName("youtubeLink")
    var youtubeLink: String? = null

    /**
     * Starts as false rather than null, so an absent key leaves it false.
     */
    @Expose
    @SerializedName("showDemo")
    var showDemo: Boolean? = false
}
