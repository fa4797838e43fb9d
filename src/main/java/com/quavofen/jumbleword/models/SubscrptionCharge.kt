/*
 * Holds one subscription plan's per-store IDs and descriptions with offer and original prices;
 * every field is nullable and mutable.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

data class SubscrptionCharge(
    var android_subscription_desc: String?,
    var android_subscription_id: String?,
    var apple_subscription_desc: String?,
    var apple_subscription_id: String?,
    var offer_price: Int?,
    var original_price: Int?,
    var type: String?
) : Serializable
