/*
 * Parses a Gson reply whose only key, data, holds a list of image slider items, each carrying an
 * image, ordering and status fields.
 */
package com.quavofen.jumbleword.apimodels.response

import com.google.gson.annotations.SerializedName

data class ImageSliderItemResponse(
    @SerializedName("data")
    val data: List<Data>
) {
    /**
     * Only redirectUrl is nullable; sortOrder and status are plain integers, and both timestamps
     * stay as unparsed strings.
     */
    data class Data(
        @SerializedName("availability")
        val availability: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("image")
        val image: String,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("sort_order")
        val sortOrder: Int,
        @SerializedName("status")
        val status: Int,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
