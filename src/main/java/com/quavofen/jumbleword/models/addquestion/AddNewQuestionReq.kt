/*
 * Holds the data for a request that adds a question, with optional multipart parts for the
 * question and hint pictures.
 */
package com.quavofen.jumbleword.models.addquestion

import okhttp3.MultipartBody

data class AddNewQuestionReq(
    var contentid: String,
    var question: String,
    var answer: ArrayList<String> = ArrayList(),
    var correct_answer: String,
    var hint: String,
    var question_time:String,
    var questionBody:MultipartBody.Part?,
    var hintBody:MultipartBody.Part?,
    var hasPicData:Boolean?
)
