/*
 * Immutable holder of a student's name, number, address and school details; every field is
 * nullable and defaults to null.
 */
package com.quavofen.jumbleword.models

data class Data(
    val student_name: String? = null,
    val number: String? = null,
    val address: String? = null,
    val school_id: Int? = null,
    val city: String? = null,
    val school_name: String? = null,
    val b2b_student: Boolean? = null,
    val state: String? = null
)
