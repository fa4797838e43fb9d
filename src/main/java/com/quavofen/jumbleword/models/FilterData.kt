package com.quavofen.jumbleword.models

/**
 * Every field defaults to null; equals, hashCode and copy cover all three fields.
 */
data class FilterData(
    val gradeData: Level?=null,
    val subject: GameType?=null,
    val subSubject: String?=null,
) {
    /**
     * The set parts as one line for the search screen, e.g. "Filtered by: Grade 5 | Maths | All";
     * unset parts are left out.
     */
    fun toVisibleSummaryWithPrefix(): String =
        "Filtered by: " + listOfNotNull(gradeData?.levelText, subject?.gameText, subSubject).joinToString(" | ")
}
