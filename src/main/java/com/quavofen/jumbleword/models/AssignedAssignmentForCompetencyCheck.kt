/*
 * Pairs a non-null group id with a Long timestamp; neither field may be null.
 */
package com.quavofen.jumbleword.models

data class AssignedAssignmentForCompetencyCheck(
    val groupId: String,
    val timeStamp : Long
)
