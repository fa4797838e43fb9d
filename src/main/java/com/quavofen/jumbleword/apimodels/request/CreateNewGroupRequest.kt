/*
 * Request body for creating a group. The creator type defaults to "teacher" and the member list
 * defaults to empty, and several fields are serialized under lowercase JSON names through
 * @SerializedName.
 */
package com.quavofen.jumbleword.apimodels.request

import com.google.gson.annotations.SerializedName

data class CreateNewGroupRequest(
    val grade: String,
    @SerializedName("creator_type")
    val creatorType: String = "teacher",
    val section: String,
    @SerializedName("creatorid")
    val creatorId: String,
    @SerializedName("groupmembers")
    val groupMembers: List<String> = listOf(),
    @SerializedName("groupname")
    val groupName: String,
    val subject: String
)
