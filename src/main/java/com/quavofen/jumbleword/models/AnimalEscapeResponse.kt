/*
 * Plain data holder: a success flag, a star total kept as text and a list of nested entries, every
 * field defaulting to null so any may be absent.
 */
package com.quavofen.jumbleword.models

data class AnimalEscapeResponse(
    val list: List<AnimalEscapeList>? = null,
    val success: Boolean? = null,
    val userStars: String? = null
){
    /**
     * One entry; star_count and buy_status are strings, not numbers or flags.
     */
    data class AnimalEscapeList(
        val area: String? = null,
        val buy_status: String? = null,
        val disable_url: String? = null,
        val enable_url: String? = null,
        val id: Int? = null,
        val name: String? = null,
        val star_count: String? = null,
        val subjectid: Int? = null
    )
}
