package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One video, as listed in ResponseModel.videoObjects or built from a content entry. Serializable
 * because it is put in a Bundle as "videoObject" (and in lists as "videoGallery").
 */
class VideoModel : Serializable {
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("thumbNailUrl")
    var thumbNailUrl: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("contentId")
    var contentId: String? = null
}
