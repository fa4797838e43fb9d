/*
 * Describes one content topic; every field is nullable but has no default, so each must be passed,
 * even as null.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

data class Topic(
    val contentid: Int?,
    val conttype: String?,
    val createdstatus: String?,
    val fileurllocation: String?,
    val gradeid: Int?,
    val insertiontime: Int?,
    val isglobal: Boolean?,
    val sharing: String?,
    val storetype: String?,
    val subjectid: Int?,
    val tablename: String?,
    val topic: String?,
    val userid: String?
) : Serializable
