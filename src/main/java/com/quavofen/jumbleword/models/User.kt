package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The logged-in user, held by ManualLogInResponse and ResponseModel (both of which are stored in
 * preferences and read back through UserDeserializer). ResponseModel is Serializable, so this is
 * too.
 */
class User : Serializable {
    @Expose
    @SerializedName("userId")
    var userId: String? = null

    @Expose
    @SerializedName("realName")
    var realName: String? = null

    @Expose
    @SerializedName("avatar")
    var avatar: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    /**
     * "1" once the email is verified.
     */
    @Expose
    @SerializedName("emailVerify")
    var emailVerify: String? = null

    /**
     * 1 once the teacher code is verified. UserDeserializer turns a boolean value into 1/0.
     */
    @Expose
    @SerializedName("isCodeVerified")
    var isCodeVerified: Int? = null

    /**
     * Another name for isCodeVerified (no field of its own, so Gson ignores it). The setter gets
     * its own JVM name because isCodeVerified's setter is already setCodeVerified.
     */
    var codeVerified: Int?
        get() = isCodeVerified
        @JvmName("setCodeVerifiedValue")
        set(value) {
            isCodeVerified = value
        }
}
