/*
 * Holds a nullable list of possibly-null group items and a success flag.
 */
package com.quavofen.jumbleword.models

data class StudentGroupsData(

    val data: List<DataGroupsItem?>? = null,

    val success: Boolean? = null
)
