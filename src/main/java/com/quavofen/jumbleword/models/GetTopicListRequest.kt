/*
 * Builds the body of a topic-list request; the JSON keys are all lowercase, so userId is sent as
 * "userid", and the subject and grade ids follow the same pattern.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.SerializedName

data class GetTopicListRequest(
        @SerializedName("userid")
        var userId : String? = null,

        @SerializedName("subjectid")
        var subjectId : String? = null,

        @SerializedName("gradeid")
        var gradeId : String? = null,

        @SerializedName("sharing")
        var sharing : String? = null

)
