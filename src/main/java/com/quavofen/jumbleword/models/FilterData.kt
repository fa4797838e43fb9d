/*
 * Immutable bundle of three optional filter values, each null unless passed; equality and copy
 * cover all three.
 */
package com.quavofen.jumbleword.models

data class FilterData(
    val gradeData: Level?=null,
    val subject: GameType?=null,
    val subSubject: String?=null,
)
