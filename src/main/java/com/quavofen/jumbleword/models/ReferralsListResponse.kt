/*
 * Wraps a referral list reply as a nullable success flag plus a nullable list of ReferralsItem.
 */
package com.quavofen.jumbleword.models

data class ReferralsListResponse(
    val success: Boolean? = null,
    val referrals: ArrayList<ReferralsItem>? = null
)
