/*
 * Holds a user's profile fields, play counts and scores read from JSON; all fields stay null when
 * missing, and @Expose only matters if Gson is built to exclude unannotated fields.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserResult : Serializable{
    @Expose
    @SerializedName("creationDate")
    var creationDate : Long? = null
    @Expose
    @SerializedName("devicetype")
    var devicetype : String? = null
    @Expose
    @SerializedName("fullName")
    var fullName : String? = null
    @Expose
    @SerializedName("multiPlayed")
    var multiPlayed : Int?  = null
    @Expose
    @SerializedName("singlePlayed")
    var singlePlayed : Int? = null
    @Expose
    @SerializedName("totalScore")
    var totalScore : Int? = null
    /**
     * totalScore1 to totalScore3 are separate keys next to totalScore, and this class never sums
     * them.
     */
    @Expose
    @SerializedName("totalScore1")
    var totalScore1 : Int? = null
    @Expose
    @SerializedName("totalScore2")
    var totalScore2 : Int? = null
    @Expose
    @SerializedName("totalScore3")
    var totalScore3 : Int? = null
}
