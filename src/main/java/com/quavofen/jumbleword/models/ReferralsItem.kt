/*
 * Holds one referral record. Every property is nullable and defaults to null, and actionType and
 * userid are typed Any?, so callers must check their runtime type before use.
 */
package com.quavofen.jumbleword.models

data class ReferralsItem(
    val ref_by: String? = null,
    val actionType: Any? = null,
    val created_at: String? = null,
    val source: String? = null,
    val subscription: String? = null,
    val userid: Any? = null,
    val download: String? = null,
    val user_type: String? = null,
    val updatedAt: String? = null,
    val name: String? = null,
    val payment: String? = null,
    val id: Int? = null,
    val email: String? = null,
    val validUptoType: String? = null
)
