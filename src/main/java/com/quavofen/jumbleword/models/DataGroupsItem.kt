/*
 * Immutable record of one group's code, school, permissions, creator and timing details; every
 * field is nullable and defaults to null.
 */
package com.quavofen.jumbleword.models

/**
 * The Any? fields accept a value of any runtime type, so callers must check its type before use.
 */
data class DataGroupsItem(
    val code: String? = null,
    val school: String? = null,
    val permissions: String? = null,
    val groupid: Int? = null,
    val creatorid: String? = null,
    val createdAt: String? = null,
    val expirestimestamp: Any? = null,
    val state: Any? = null,
    val userid: Any? = null,
    val groupname: String? = null,
    val schoolname: String? = null,
    val email: Any? = null
)
