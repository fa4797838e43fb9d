/*
 * Mutable, serializable holder for one quiz question: its text, answer options, chosen and correct
 * indices, review-status flags, hint, and timing. Properties with @SerializedName map to the JSON
 * key given there. Unannotated properties use their own property name as the key.
 */
package com.quavofen.jumbleword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Question : Serializable {

    @SerializedName("correctStatus")
    @Expose
    var correctStatus: Boolean?=null


    var subject: String? = null

    @SerializedName("ismcq")
    @Expose
    var ismcq: Boolean? = null

    @SerializedName("correctIndex")
    @Expose
    var correctIndex: String? = null

    @SerializedName("userSelectedIndex")
    @Expose
    var userSelectedIndex: String? = null

    @SerializedName("questionID")
    @Expose
    var questionID: String? = null

    @SerializedName("wordID")
    @Expose
    var wordID: String? = null

    var question_image: String? = null

    /**
     * Its setter is private, so other code can only read it. Gson still writes the backing field
     * reflectively.
     */
    var answer: String? = null
        private set

    @SerializedName("ansList")
    @Expose
    var ansList: List<Answer>? = null

    @SerializedName("questionText")
    @Expose
    var questionText: String? = null

    @SerializedName("correctOption")
    @Expose
    var correctOption: Answer? = null

    @SerializedName("ansImageURL")
    @Expose
    var ansImageURL: String? = null

    @SerializedName("isAnswered")
    @Expose
    var isAnswered: Boolean? = null

    @SerializedName("isNotAnswered")
    @Expose
    var isNotAnswered: Boolean? = null

    @SerializedName("isAnsweredAndMarkedForReview")
    @Expose
    var isAnsweredAndMarkedForReview: Boolean? = null

    @SerializedName("isReviewLater")
    @Expose
    var isReviewLater: Boolean? = null

    @SerializedName("isVisited")
    @Expose
    var isVisited: Boolean? = null

    @SerializedName("para")
    var paragraph: String? = null

    @SerializedName("hintText")
    @Expose
    var hint: String? = null

    @SerializedName("numberAttempts")
    @Expose
    var numberAttempts: Int? = null

    var hint_image: String? = null

    @SerializedName("timeSpendSecond")
    @Expose
    var timeSpendSecond: Int? = null

    @SerializedName("timeSeconds")
    @Expose
    var timeSeconds: Int? = null

    var answerText: String? = null

    var correct_answer: String? = null
        private set

    /**
     * Starts as false rather than null, unlike the other status flags, and a JSON value replaces
     * it.
     */
    @SerializedName("isSkipped")
    @Expose
    var isSkipped: Boolean? = false

}
