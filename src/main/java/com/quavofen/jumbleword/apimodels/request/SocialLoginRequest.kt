/*
 * Holds social login fields without SerializedName keys; phoneNumber defaults to empty and
 * deviceType to android unless callers pass them.
 */
package com.quavofen.jumbleword.apimodels.request

data class SocialLoginRequest(
    val email: String,
    val deviceInfo: String,
    val realName: String,
    val userType: String,
    val avatar: String,
    val phoneNumber: String = "",
    val deviceType: String = "android"
)
