/*
 * Holds a login reply from Gson. Only email carries @Expose, and allMatchedUsers maps from the
 * snake_case key all_matched_users; the other fields map by their own names.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ManualLogInResponse(
        val message: String? = null,
        val token: String? = null,
        val user: User? = null,
        val status: Int? = null,
            @Expose
                 @SerializedName("email")
                 var email: String? = null,
        val error: String? = null,
        @SerializedName("all_matched_users")
        val allMatchedUsers: List<User?>? = null)
