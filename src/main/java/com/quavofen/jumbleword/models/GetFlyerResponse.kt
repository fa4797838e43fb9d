/*
 * Parses a response holding a success flag plus flyers and riddles lists, both made of nullable
 * FlyersItem entries.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName

data class GetFlyerResponse(

	@field:SerializedName("success")
	val success : Boolean? = false,

	@field:SerializedName("flyers")
	val flyers: List<FlyersItem?>? = null,

	@field:SerializedName("riddles")
	val riddles: List<FlyersItem?>? = null
)
