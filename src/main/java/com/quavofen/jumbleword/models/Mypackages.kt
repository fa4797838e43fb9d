/*
 * A mutable package record whose fields are all nullable and have no defaults, so each must be
 * passed; price and dates stay strings.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

data class Mypackages(
    var created_at: String?,
    var free_count: Int?,
    var id: Int?,
    var package_type: String?,
    var packageid: Int?,
    var price: String?,
    var status: String?,
    var subscription_id: String?,
    var subscription_status: String?,
    var type: String?,
    var valid_upto: String?
):Serializable
