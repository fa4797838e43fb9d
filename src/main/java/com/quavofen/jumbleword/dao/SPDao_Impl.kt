/*
 * Carries out every SPDao operation on one RoomDatabase. Three insert adapters and three update
 * adapters are built once in init and reused, each binding an entity's fields by position into a
 * fixed SQL statement. Writes and the suspending clear run through performSuspending on a write
 * connection inside a transaction, and the three by-id deletes do the same through performBlocking
 * on the calling thread. Reads return LiveData that reruns its query whenever its table is
 * invalidated. List columns of questions and savedQuestions are stored as text, encoded on write
 * and decoded on read by Converter and RequestConverter respectively.
 */
package com.quavofen.jumbleword.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.quavofen.jumbleword.dbmodel.Converter
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.dbmodel.QuestionsListModel
import com.quavofen.jumbleword.dbmodel.RequestConverter
import com.quavofen.jumbleword.dbmodel.SavedQuestionsModel
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class SPDao_Impl(
  __db: RoomDatabase,
) : SPDao {
  /**
   * Shared by every method; all statements, transactions and invalidation tracking go through this
   * handle.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insert; its statement text and bind order stay fixed for the life of this DAO.
   */
  private val __insertAdapterOfDatabaseModel: EntityInsertAdapter<DatabaseModel>

  private val __insertAdapterOfQuestionsListModel: EntityInsertAdapter<QuestionsListModel>

  private val __insertAdapterOfSavedQuestionsModel: EntityInsertAdapter<SavedQuestionsModel>

  /**
   * Update adapters bind every field and then the id a second time for the WHERE clause, so each
   * needs one more argument than its matching insert.
   */
  private val __updateAdapterOfDatabaseModel: EntityDeleteOrUpdateAdapter<DatabaseModel>

  private val __updateAdapterOfQuestionsListModel: EntityDeleteOrUpdateAdapter<QuestionsListModel>

  private val __updateAdapterOfSavedQuestionsModel: EntityDeleteOrUpdateAdapter<SavedQuestionsModel>
  /**
   * Parameter indexes in every bind below are 1-based and follow the column order in createQuery;
   * changing one without the other writes fields into the wrong columns.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseModel = object : EntityInsertAdapter<DatabaseModel>() {
      // The column list and the placeholder count must match bind, which fills id at index 1 and
      // gson at index 2.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `table111` (`id`,`gson`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseModel) {
        val _tmpId: Int? = entity.id
        // A null field is bound explicitly as SQL NULL, since bindLong and bindText take only
        // non-null values.
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpGson: String? = entity.gson
        if (_tmpGson == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpGson)
        }
      }
    }
    this.__insertAdapterOfQuestionsListModel = object : EntityInsertAdapter<QuestionsListModel>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `questions` (`id`,`assignmentQuestions`,`quizQuestions`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionsListModel) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        // The assignmentQuestions list is turned into text by Converter; if that yields null the
        // column stores NULL, and getQuestionListData reverses the encoding with
        // Converter.fromString.
        val _tmp: String? = Converter.fromArrayList(entity.assignmentQuestions)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = Converter.fromArrayList(entity.quizQuestions)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
      }
    }
    this.__insertAdapterOfSavedQuestionsModel = object : EntityInsertAdapter<SavedQuestionsModel>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `savedQuestions` (`id`,`savedAssignmentQuest`,`savedQuizQuest`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SavedQuestionsModel) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        // savedQuestions uses RequestConverter instead of Converter, matching the RequestModel
        // lists read back in getSubmitQuestionListData.
        val _tmp: String? = RequestConverter.fromArrayList(entity.savedAssignmentQuest)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = RequestConverter.fromArrayList(entity.savedQuizQuest)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
      }
    }
    this.__updateAdapterOfDatabaseModel = object : EntityDeleteOrUpdateAdapter<DatabaseModel>() {
      // UPDATE OR ABORT makes a constraint failure back out this statement and raise an error
      // instead of replacing another row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `table111` SET `id` = ?,`gson` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseModel) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpGson: String? = entity.gson
        if (_tmpGson == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpGson)
        }
        // The id is bound again as the WHERE key at index 3, so the id column is set to its own
        // value; with a null id, WHERE id = NULL matches no row and nothing is updated.
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpId_1.toLong())
        }
      }
    }
    this.__updateAdapterOfQuestionsListModel = object : EntityDeleteOrUpdateAdapter<QuestionsListModel>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `questions` SET `id` = ?,`assignmentQuestions` = ?,`quizQuestions` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuestionsListModel) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmp: String? = Converter.fromArrayList(entity.assignmentQuestions)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = Converter.fromArrayList(entity.quizQuestions)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        // The key goes last, at index 4, because the SET list fills indexes 1 to 3.
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpId_1.toLong())
        }
      }
    }
    this.__updateAdapterOfSavedQuestionsModel = object : EntityDeleteOrUpdateAdapter<SavedQuestionsModel>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `savedQuestions` SET `id` = ?,`savedAssignmentQuest` = ?,`savedQuizQuest` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SavedQuestionsModel) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmp: String? = RequestConverter.fromArrayList(entity.savedAssignmentQuest)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = RequestConverter.fromArrayList(entity.savedQuizQuest)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpId_1.toLong())
        }
      }
    }
  }

  /**
   * The flags false and true request a writable connection and a transaction; the adapter
   * prepares, binds and steps the insert inside that transaction.
   */
  public override suspend fun insert(response: DatabaseModel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseModel.insert(_connection, response)
  }

  public override suspend fun insertQuestions(response: QuestionsListModel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfQuestionsListModel.insert(_connection, response)
  }

  public override suspend fun insertSubmitQuestions(response: SavedQuestionsModel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSavedQuestionsModel.insert(_connection, response)
  }

  /**
   * handle runs the update adapter's statement for this one entity; a missing row leaves the table
   * unchanged.
   */
  public override suspend fun update(note: DatabaseModel): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseModel.handle(_connection, note)
  }

  public override suspend fun updateQuestionsList(note: QuestionsListModel): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfQuestionsListModel.handle(_connection, note)
  }

  public override suspend fun updateSubmitQuestionsList(note: SavedQuestionsModel): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSavedQuestionsModel.handle(_connection, note)
  }

  /**
   * Returns non-null LiveData even though SPDao allows null; the emitted value itself is null when
   * no row matches.
   */
  public override fun getData(dbId: Int): LiveData<DatabaseModel?> {
    // The id is bound as an integer, so the LIKE pattern contains no % or _ wildcards; for dbId 5
    // it compares the text '5' with each id's text and matches only id 5.
    val _sql: String = "SELECT * FROM table111 WHERE id LIKE?"
    // createLiveData watches table111 and reruns this block after any write to that table, not
    // only writes to this id; false means the query runs outside a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf("table111"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, dbId.toLong())
        // Column positions are looked up by name in the SELECT * result, so the table's column
        // order does not matter; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGson: Int = getColumnIndexOrThrow(_stmt, "gson")
        val _result: DatabaseModel?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // SQLite integers are read as Long and narrowed with toInt, which keeps the low 32
            // bits; a stored 4294967301 would come back as 5.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpGson: String?
          if (_stmt.isNull(_columnIndexOfGson)) {
            _tmpGson = null
          } else {
            _tmpGson = _stmt.getText(_columnIndexOfGson)
          }
          _result = DatabaseModel(_tmpId, _tmpGson)
        } else {
          _result = null
        }
        return@createLiveData _result
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close()
      }
    }
  }

  public override fun getQuestionListData(id: Int): LiveData<QuestionsListModel?> {
    val _sql: String = "SELECT * FROM questions WHERE id=?"
    // Watches only the questions table; writes to savedQuestions or table111 do not rerun this
    // query.
    return __db.invalidationTracker.createLiveData(arrayOf("questions"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAssignmentQuestions: Int = getColumnIndexOrThrow(_stmt, "assignmentQuestions")
        val _columnIndexOfQuizQuestions: Int = getColumnIndexOrThrow(_stmt, "quizQuestions")
        val _result: QuestionsListModel?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpAssignmentQuestions: String?
          if (_stmt.isNull(_columnIndexOfAssignmentQuestions)) {
            _tmpAssignmentQuestions = null
          } else {
            _tmpAssignmentQuestions = _stmt.getText(_columnIndexOfAssignmentQuestions)
          }
          // Each list is decoded right after its column is read, so Converter.fromString receives
          // either that column's text or null.
          val _tmp: ArrayList<ResponseModel>? = Converter.fromString(_tmpAssignmentQuestions)
          val _tmpQuizQuestions: String?
          if (_stmt.isNull(_columnIndexOfQuizQuestions)) {
            _tmpQuizQuestions = null
          } else {
            _tmpQuizQuestions = _stmt.getText(_columnIndexOfQuizQuestions)
          }
          val _tmp_1: ArrayList<ResponseModel>? = Converter.fromString(_tmpQuizQuestions)
          _result = QuestionsListModel(_tmpId, _tmp, _tmp_1)
        } else {
          _result = null
        }
        return@createLiveData _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getSubmitQuestionListData(id: Int): LiveData<SavedQuestionsModel?> {
    val _sql: String = "SELECT * FROM savedQuestions WHERE id=?"
    // Same read shape as getQuestionListData, but the list columns hold RequestModel lists decoded
    // by RequestConverter.
    return __db.invalidationTracker.createLiveData(arrayOf("savedQuestions"), false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSavedAssignmentQuest: Int = getColumnIndexOrThrow(_stmt, "savedAssignmentQuest")
        val _columnIndexOfSavedQuizQuest: Int = getColumnIndexOrThrow(_stmt, "savedQuizQuest")
        val _result: SavedQuestionsModel?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpSavedAssignmentQuest: String?
          if (_stmt.isNull(_columnIndexOfSavedAssignmentQuest)) {
            _tmpSavedAssignmentQuest = null
          } else {
            _tmpSavedAssignmentQuest = _stmt.getText(_columnIndexOfSavedAssignmentQuest)
          }
          val _tmp: ArrayList<RequestModel>? = RequestConverter.fromString(_tmpSavedAssignmentQuest)
          val _tmpSavedQuizQuest: String?
          if (_stmt.isNull(_columnIndexOfSavedQuizQuest)) {
            _tmpSavedQuizQuest = null
          } else {
            _tmpSavedQuizQuest = _stmt.getText(_columnIndexOfSavedQuizQuest)
          }
          val _tmp_1: ArrayList<RequestModel>? = RequestConverter.fromString(_tmpSavedQuizQuest)
          _result = SavedQuestionsModel(_tmpId, _tmp, _tmp_1)
        } else {
          _result = null
        }
        return@createLiveData _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteById(tableId: Long) {
    val _sql: String = "DELETE FROM table111 WHERE id = ?"
    // performBlocking runs on the calling thread and returns only after the delete's transaction
    // finishes; tableId is already a Long, so it is bound without narrowing.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tableId)
        // A single step executes the DELETE; an id with no row deletes nothing and raises no
        // error.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * There is no WHERE clause, so every row of questions is removed in one statement, while
   * table111 and savedQuestions are left untouched.
   */
  public override suspend fun deleteAllQuestions(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM questions"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteQuestionsById(tableId: Long) {
    val _sql: String = "DELETE FROM questions WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tableId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteSubmitQuestionsById(tableId: Long) {
    val _sql: String = "DELETE FROM savedQuestions WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, tableId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because Converter and RequestConverter are called through their type names, so no
     * converter instances are passed to this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
