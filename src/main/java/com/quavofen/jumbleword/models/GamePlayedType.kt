/*
 * Holds two nullable strings that Gson reads from the multiplayer and singleplayer keys; both stay
 * null when their key is absent.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GamePlayedType : Serializable{
    @SerializedName("multiplayer")
    @Expose
    var multiplayer: String? = null

    @SerializedName("singleplayer")
    @Expose
    var singleplayer: String? = null
}
