/*
 * Describes a package with price, validity and nested Permission and SubscrptionChargeX lists.
 * Every field is nullable and mutable, and Serializable allows Java serialization.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable
import java.util.ArrayList

data class WelcomePackage(
    var created_at: String?,
    var description: String?,
    var id: Int?,
    var max_student_allowed: Int?,
    var name: String?,
    var no_of_days: Int?,
    var permissions: ArrayList<Permission>?,
    var price: Int?,
    var subscrption_charge: ArrayList<SubscrptionChargeX>?,
    var validity: Int?,
    var validity_type: String?
): Serializable
