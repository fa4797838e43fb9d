/*
 * Collects the parts of a multipart file upload: the text fields as OkHttp RequestBody values and
 * the file itself as a MultipartBody.Part. Every field starts null, so callers set only the ones
 * they send.
 */
package com.quavofen.jumbleword.models

import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadFileModel   {
    var userIdRequestBody: RequestBody? = null
    var timeStampRequestBody:RequestBody?=null
    var topicRequestBody: RequestBody? = null
    var topicNameRequestBody: RequestBody? = null
    var gradeIdRequestBody: RequestBody? = null
    var subjectIdRequestBody:RequestBody?=null
    var sharingRequestBody: RequestBody? = null
    var language:RequestBody?=null
    var subTopicRequestBody:RequestBody?=null
    var fileTypeRequestBody: RequestBody? = null
    var sheetinputtype: RequestBody?=null
    var body: MultipartBody.Part? = null
    var documentTypeRequestBody:RequestBody?=null
}
