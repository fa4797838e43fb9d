/*
 * Room entity for savedQuestions; each row holds two RequestModel lists, each kept as JSON text
 * through RequestConverter.
 */
package com.quavofen.jumbleword.dbmodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavofen.jumbleword.models.RequestModel

@Entity(tableName = "savedQuestions")
data class SavedQuestionsModel(
    @PrimaryKey
   var id :Int?=null,
    var savedAssignmentQuest: ArrayList<RequestModel>?= null,
    var savedQuizQuest: ArrayList<RequestModel>?= null
)
