/*
 * Serializable badge record with a description, a detail, an earned flag and an image URL, each
 * read under its own Gson key.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Badge : Serializable {
    @Expose
    @SerializedName("badgeDescription")
    var badgeDescription: String? = null

    @Expose
    @SerializedName("badgeDetail")
    var badgeDetail: String? = null

    /**
     * The JSON key is capitalized while the property is not, and null here stays distinct from
     * false.
     */
    @Expose
    @SerializedName("BadgeEarned")
    var badgeEarned: Boolean? = null

    @Expose
    @SerializedName("badgeUrl")
    var badgeUrl: String? = null

}
