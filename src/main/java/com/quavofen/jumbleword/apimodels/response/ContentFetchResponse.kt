/*
 * Models a content listing response: an integer status alongside a list of entries, each giving
 * one content item's ids, grade, subject, topic and type.
 */
package com.quavofen.jumbleword.apimodels.response

data class ContentFetchResponse(
    val contentInfos: List<ContentInfo>,
    val status: Int
) {
    /**
     * One content item; the count fields and isassessment default to zero or false when omitted
     * from the constructor, and isFromMasterSearch is its only mutable field.
     */
    data class ContentInfo(
        val contentid: Int,
        val conttype: String?,
        val createdstatus: String,
        val fileurllocation: String?,
        val gameBoardType: String?,
        val gameid: String?,
        val gradeid: Int,
        val grade: String,
        val language: String?,
        val ntacontent: Boolean,
        val sheetinputtype: String?,
        val subjectid: Int,
        val subject: String,
        val topic: String?,
        val chapter_no: Int?,
        val userid: String,

        // Fields with default values
        val no_of_videos: Int = 0,
        val no_of_notes: Int = 0,
        val no_of_cheat_notes: Int = 0,
        val isassessment: Boolean = false,
        var isFromMasterSearch: Boolean = false

    )
}
