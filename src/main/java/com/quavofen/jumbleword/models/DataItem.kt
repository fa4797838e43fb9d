/*
 * Immutable, Serializable record of one posted item with a title, description, image, link,
 * notice, status and expiry. Its fields are nullable and default to null.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataItem(
    val image: String? = null,
    val createdFor: String? = null,
    val link: String? = null,
    val description: String? = null,
    @SerializedName("created_at")
    val createdAt: Any? = null,
    val title: String? = null,
    val userid: String? = null,
    val updatedAt: Any? = null,
    val name: Any? = null,
    @SerializedName("created_by_type")
    val createdByType: String? = null,
    @SerializedName("expire_at")
    val expireAt: String? = null,
    val id: Int? = null,
    val notice: String? = null,
    val status: String? = null
): Serializable
