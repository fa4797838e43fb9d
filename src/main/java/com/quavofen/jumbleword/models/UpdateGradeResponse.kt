/*
 * Grade update result: a message and a success flag, both null if absent.
 */
package com.quavofen.jumbleword.models

data class UpdateGradeResponse (
        var msg: String? = null,
        var success: Boolean? = null
)
