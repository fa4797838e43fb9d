/*
 * Content query by subject, optional sub-subject, type, creation statuses, grade and an assessment
 * flag.
 */
package com.quavofen.jumbleword.apimodels.request

data class ContentFetchRequest(
    val subjectId: String,
    val subsubject: String?,
    val contentType: String,
    val createdStatus: List<String>,
    val gradeId: String,
    val isAssessment: Boolean
)
