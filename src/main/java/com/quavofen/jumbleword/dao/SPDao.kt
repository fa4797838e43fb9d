/*
 * Declares the Room data-access contract for three entity types, one per table, each row keyed by
 * an integer id. Inserts and updates suspend, each read returns LiveData that follows one row by
 * id, and deletes either remove one row by id without suspending or clear the questions table.
 */
package com.quavofen.jumbleword.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.dbmodel.QuestionsListModel
import com.quavofen.jumbleword.dbmodel.SavedQuestionsModel

@Dao
interface SPDao {
    /**
     * On an id conflict the existing row is removed and the new one written, so inserting the same
     * id twice overwrites instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(response: DatabaseModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQuestions(response: QuestionsListModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSubmitQuestions(response: SavedQuestionsModel)

    /**
     * Rows are matched by primary key; an entity whose key matches no row leaves the table
     * unchanged.
     */
    @Update
    suspend fun update(note: DatabaseModel)

    @Update
    suspend fun updateQuestionsList(note: QuestionsListModel)

    @Update
    suspend fun updateSubmitQuestionsList(note: SavedQuestionsModel)

    @Query("SELECT * FROM table111 WHERE id LIKE:dbId")
    fun getData(dbId: Int): LiveData<DatabaseModel?>?

    @Query("SELECT * FROM questions WHERE id=:id")
    fun getQuestionListData(id: Int): LiveData<QuestionsListModel?>?

    @Query("SELECT * FROM savedQuestions WHERE id=:id")
    fun getSubmitQuestionListData(id: Int): LiveData<SavedQuestionsModel?>?

    @Query("DELETE FROM table111 WHERE id = :tableId")
    fun deleteById(tableId: Long)

    @Query("DELETE FROM questions")
    suspend fun deleteAllQuestions()

    @Query("DELETE FROM questions WHERE id = :tableId")
    fun deleteQuestionsById(tableId: Long)

    @Query("DELETE FROM savedQuestions WHERE id = :tableId")
    fun deleteSubmitQuestionsById(tableId: Long)
}
