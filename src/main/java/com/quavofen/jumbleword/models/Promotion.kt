/*
 * Serializable promotion on/off flag and image string, both defaulting to null.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

data class Promotion(
    var isPromotionOn: Boolean? = null,
    var promotionImage: String? = null,
): Serializable
