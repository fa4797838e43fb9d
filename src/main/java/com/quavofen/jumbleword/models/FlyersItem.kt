/*
 * Data class that Gson maps from JSON; the first eight properties use explicit @SerializedName
 * keys, while the rest match JSON keys by their own property names.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName

/**
 * The defaults here (empty strings, 0) apply when the class is built in Kotlin, but Gson may
 * bypass the constructor and leave absent fields null, so readers should still handle null.
 */
data class FlyersItem(

    @SerializedName("image")
    val image: String? = "",

    @SerializedName("user_type")
    val userType: String? = "",

    @SerializedName("is_auto_hide")
    val isAutoHide: Int? = 0,

    @SerializedName("is_cancelable")
    val isCancelable: Int? = 0,

    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("redirect_url")
    val redirectUrl: String? = "",

    @SerializedName("status")
    val status: Int? = 0,

    @SerializedName("flyer_version")
    val flyerVersion: String? = "",

    var correct_ans: String? = null,
    var start_date: String? = null,
    var end_date: String? = null,
    var correct_ans_msg: String? = null,
    var incorrect_ans_msg: String? = null,
    var promo_image: String? = null,
    var web_url: String? = null,
    val logo: String? = null

)
