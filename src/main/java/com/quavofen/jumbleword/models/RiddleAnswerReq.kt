/*
 * Five nullable string fields, each defaulting to null, so callers may omit any.
 */
package com.quavofen.jumbleword.models

data class RiddleAnswerReq(
    val riddle_id: String?=null,
    val userid: String?=null,
    val user_type: String?=null,
    val correct_ans: String?=null,
    val time_spent: String?=null
)
