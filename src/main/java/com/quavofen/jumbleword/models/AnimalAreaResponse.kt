package com.quavofen.jumbleword.models

/**
 * The Animal Scape areas. All fields default to null, so missing keys leave nulls.
 */
data class AnimalAreaResponse(
    val list: List<EachAnimal>? = null
) {
    /**
     * One area. Only an explicit false is_locked opens it; id goes to the level screen as
     * "areaId" (read there with getIntExtra).
     */
    data class EachAnimal(
        val id: Int? = null,
        val title: String? = null,
        val collectable_image: String? = null,
        val bg_image: String? = null,
        val is_locked: Boolean? = null
    )
}
