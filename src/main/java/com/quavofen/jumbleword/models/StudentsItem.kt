/*
 * Describes one student, and Gson maps the annotated fields from snake_case JSON keys such as
 * created_at and userid.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName

/**
 * The last three mutable properties have no SerializedName, so they start at these defaults and
 * can be changed after parsing.
 */
data class StudentsItem(@SerializedName("grade")
                        val grade: Int? = null,
                        @SerializedName("name")
                        val name: String? = null,
                        @SerializedName("created_at")
                        val createdAt: String? = null,
                        @SerializedName("userid")
                        val userid: String? = null,
                        @SerializedName("email")
                        val email: String? = null,
                        var isSelected: Boolean = false,
                        var isAlreadyAdded: Boolean = false,
                        var filterByGrade: String? = null)
