/*
 * Wraps the students list of a response; the list stays null when the key is absent.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetStudentFromSchoolResponse(
	@SerializedName("students")
	val students: ArrayList<StudentsItem>? = null
)
