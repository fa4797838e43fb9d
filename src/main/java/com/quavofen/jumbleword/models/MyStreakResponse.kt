/*
 * Holds streak data and a success flag, both null by default.
 */
package com.quavofen.jumbleword.models

data class MyStreakResponse(
    val data: MyStreakData? = null,
    val success: Boolean? = null
)
