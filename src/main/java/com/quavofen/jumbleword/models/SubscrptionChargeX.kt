/*
 * Like SubscrptionCharge but without the Android fields; every field is nullable and counts in
 * data-class equality.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

data class SubscrptionChargeX(
    var apple_subscription_desc: String?,
    var apple_subscription_id: String?,
    var offer_price: Int?,
    var original_price: Int?,
    var type: String?
) : Serializable
