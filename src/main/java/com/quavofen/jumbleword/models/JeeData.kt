/*
 * Holds one score record with ids, timestamps, time spent, overall scores and per-subject marks,
 * right, wrong and unanswered counts, accuracy and question totals, all as nullable strings, so
 * any numeric use needs parsing and a null check.
 */
package com.quavofen.jumbleword.models

import java.io.Serializable

/**
 * Every property defaults to null, so a record can be built from any subset of fields. Only
 * total_time_spend is a var and can be reassigned after construction. Java serialization of an
 * instance succeeds only if the runtime value in contentId is itself serializable.
 */
data class JeeData(
    val contentId: Any? = null, val createdAt: String? = null, val updatedAt: String? = null, val id: Int? = null,
    val gameId: String? = null, val levelid: String? = null, val user: String? = null,
    var total_time_spend: String? = null,
    val user_score: String? = null,
    val total_score: String? = null, val physics_marks: String? = null, val physics_right_question: String? = null, val physics_wrong_question: String? = null,
    val physics_unanswered_question: String? = null, val physics_accuracy: String? = null, val physics_total_question: String? = null,

    val chemistry_marks: String? = null, val chemistry_right_question: String? = null, val chemistry_wrong_question: String? = null,
    val chemistry_unanswered_question: String? = null, val chemistry_accuracy: String? = null, val chemistry_total_question: String? = null,

    val maths_marks: String? = null, val maths_right_question: String? = null, val maths_wrong_question: String? = null,
    val maths_unanswered_question: String? = null, val maths_total_question: String? = null, val math_accuracy: String? = null,

    val zoology_marks: String? = null, val zoology_total_question: String? = null, val zoology_right_question: String? = null,
    val zoology_wrong_question: String? = null, val zoology_unanswered_question: String? = null, val zoology_accuracy: String? = null,

    val botany_marks: String? = null, val botany_total_question: String? = null, val botany_right_question: String? = null,
    val botany_wrong_question: String? = null, val botany_unanswered_question: String? = null, val botany_accuracy: String? = null
) : Serializable
