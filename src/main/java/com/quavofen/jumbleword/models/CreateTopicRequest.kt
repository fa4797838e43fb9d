/*
 * Bundles nullable string fields for a topic-creation request, including content type, subject,
 * user, sharing, and option and question numbers.
 */
package com.quavofen.jumbleword.models

data class CreateTopicRequest(var conttype: String?, var createdstatus: String?, var gradeid: String?,
                              var option_number: String?, var question_number: String?,
                              var sharing: String?, var storetype: String?, var subjectid: String?,
                              var topic: String?, var userid: String?)
