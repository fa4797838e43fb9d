/*
 * Holds one level's data, which Gson fills from JSON as nullable strings, plus icon and isChecked,
 * which have no JSON annotations. Serializable lets a whole level be passed between components.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Level : Serializable{

     var icon:Int?=null
     var isChecked= false

    @Expose
    @SerializedName("lastUpdated")
    var lastUpdated: String? = null
    @Expose
    @SerializedName("levelText")
    var levelText: String? = null
    @Expose
    @SerializedName("levelID")
    var levelID: String? = null
    @Expose
    @SerializedName("sessionVideoURL")
    var sessionVideoURL: String? = null
    @Expose
    @SerializedName("starRating")
    var starRating: String? = null
    @Expose
    @SerializedName("gameBoardType")
    var gameBoardType: String? = null

}
