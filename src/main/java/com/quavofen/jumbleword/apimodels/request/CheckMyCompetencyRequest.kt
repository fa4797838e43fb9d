/*
 * Request body with a user id plus subject and grade ids, serialized by Gson under the JSON names
 * given in @SerializedName.
 */
package com.quavofen.jumbleword.apimodels.request

import com.google.gson.annotations.SerializedName

data class CheckMyCompetencyRequest(
    @SerializedName("userid")
    val userId: String,
    @SerializedName("subject_id")
    val subjectId: Int,
    @SerializedName("grade_id")
    val gradeId: Int

)
