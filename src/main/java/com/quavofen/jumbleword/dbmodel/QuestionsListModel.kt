/*
 * Room entity for the questions table; each row keeps two ResponseModel lists, each stored as JSON
 * text through Converter.
 */
package com.quavofen.jumbleword.dbmodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavofen.jumbleword.models.ResponseModel

@Entity(tableName = "questions")
data class QuestionsListModel(
    @PrimaryKey
   var id :Int?=null,
    var assignmentQuestions: ArrayList<ResponseModel>?= null,
    var quizQuestions: ArrayList<ResponseModel>?= null
)
