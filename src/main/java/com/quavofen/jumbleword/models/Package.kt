/*
 * Package details with nested permissions and charges; Java serialization also needs Permission
 * and SubscrptionCharge to be Serializable, or writing fails.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

data class Package(
    var created_at: String?,
    var description: String?,
    var id: Int?,
    var max_student_allowed: Int?,
    var name: String?,
    var permissions: ArrayList<Permission?>?,
    var price: Int?,
    var subscrption_charge: ArrayList<SubscrptionCharge?>?,
    var validity: Int?,
    var validity_type: String?
):Serializable
