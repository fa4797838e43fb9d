/*
 * Concrete Room database that supplies the SQL schema, schema validation, change tracking and the
 * DAO for SPDatabase. Room asks createOpenDelegate for the delegate when opening the file: on a
 * fresh file createAllTables builds the three tables and stores the identity hash,
 * onValidateSchema compares each table's live layout with the expected one, and onOpen starts the
 * invalidation tracker. The schema, the tracker, clearAllTables and validation all name the same
 * three tables, table111, questions and savedQuestions, so renaming or adding a table means
 * changing each of those places.
 */
package com.quavofen.jumbleword.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.quavofen.jumbleword.dao.SPDao
import com.quavofen.jumbleword.dao.SPDao_Impl
import kotlin.reflect.KClass

internal class SPDatabase_Impl : SPDatabase() {
    /**
     * Built on first access to dao and reused afterwards; the default lazy mode is synchronized,
     * so concurrent first calls still create a single SPDao_Impl.
     */
    private val _sPDao: Lazy<SPDao> = lazy {
        SPDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        // Arguments are the schema version, matching version = 1 on SPDatabase, and two identity
        // hashes; the first is the one createAllTables writes into room_master_table, and a file
        // whose stored hash matches neither is rejected on open.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "9c2e7824a6320bc2c816b074ca2e3394", "05c921c9a4ca14ec1b211facf70210a4") {
            override fun createAllTables(connection: SQLiteConnection) {
                // id is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid alias, so
                // a row inserted with a null id gets the next number from SQLite.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `table111` (`id` INTEGER, `gson` TEXT, PRIMARY KEY(`id`))")
                // The two list columns hold JSON text produced by the type converters rather than
                // one row per question.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `questions` (`id` INTEGER, `assignmentQuestions` TEXT, `quizQuestions` TEXT, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `savedQuestions` (`id` INTEGER, `savedAssignmentQuest` TEXT, `savedQuizQuest` TEXT, PRIMARY KEY(`id`))")
                // Room's bookkeeping table; the single row keyed 42 stores the identity hash that
                // is checked on later opens.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9c2e7824a6320bc2c816b074ca2e3394')")
            }

            // Drops only the three entity tables and leaves room_master_table; during a
            // destructive fallback the tables are then rebuilt by createAllTables.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `table111`")
                connection.execSQL("DROP TABLE IF EXISTS `questions`")
                connection.execSQL("DROP TABLE IF EXISTS `savedQuestions`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Starts change tracking on this connection so observers of the three tables are told
            // about writes.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Removes full-text-search sync triggers before any migration steps run.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected TableInfo for each table in turn and compares it with what read
            // finds in the file. The first table that differs ends validation with a message
            // showing both layouts, and the result is valid only when all three match.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsTable111: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // Arguments are name, SQL type, notNull, primary key position and default; id is
                // the sole key column at position 1 and may be null, while position 0 marks a
                // column outside the key.
                _columnsTable111.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTable111.put("gson", TableInfo.Column("gson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTable111: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTable111: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTable111: TableInfo = TableInfo("table111", _columnsTable111, _foreignKeysTable111, _indicesTable111)
                val _existingTable111: TableInfo = read(connection, "table111")
                // The comparison covers the table's name, its columns and its foreign keys, so a
                // stored table with an extra, missing or retyped column fails here.
                if (!_infoTable111.equals(_existingTable111)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |table111(com.quavofen.jumbleword.dbmodel.DatabaseModel).
                            | Expected:
                            |""".trimMargin() + _infoTable111 + """
                            |
                            | Found:
                            |""".trimMargin() + _existingTable111)
                }
                val _columnsQuestions: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsQuestions.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestions.put("assignmentQuestions", TableInfo.Column("assignmentQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuestions.put("quizQuestions", TableInfo.Column("quizQuestions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuestions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesQuestions: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoQuestions: TableInfo = TableInfo("questions", _columnsQuestions, _foreignKeysQuestions, _indicesQuestions)
                val _existingQuestions: TableInfo = read(connection, "questions")
                if (!_infoQuestions.equals(_existingQuestions)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |questions(com.quavofen.jumbleword.dbmodel.QuestionsListModel).
                            | Expected:
                            |""".trimMargin() + _infoQuestions + """
                            |
                            | Found:
                            |""".trimMargin() + _existingQuestions)
                }
                val _columnsSavedQuestions: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                _columnsSavedQuestions.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedQuestions.put("savedAssignmentQuest", TableInfo.Column("savedAssignmentQuest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSavedQuestions.put("savedQuizQuest", TableInfo.Column("savedQuizQuest", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSavedQuestions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSavedQuestions: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSavedQuestions: TableInfo = TableInfo("savedQuestions", _columnsSavedQuestions, _foreignKeysSavedQuestions, _indicesSavedQuestions)
                val _existingSavedQuestions: TableInfo = read(connection, "savedQuestions")
                if (!_infoSavedQuestions.equals(_existingSavedQuestions)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |savedQuestions(com.quavofen.jumbleword.dbmodel.SavedQuestionsModel).
                            | Expected:
                            |""".trimMargin() + _infoSavedQuestions + """
                            |
                            | Found:
                            |""".trimMargin() + _existingSavedQuestions)
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * No full-text shadow tables or views are declared, so both maps stay empty and only the three
     * entity tables are watched.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(this@SPDatabase_Impl, _shadowTablesMap, _viewTables, "table111", "questions", "savedQuestions")
    }

    public override fun clearAllTables() {
        // Deletes every row but keeps the tables; false is the foreign-key flag, since none of the
        // tables declares foreign keys.
        super.performClear(false, "table111", "questions", "savedQuestions")
    }

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // Only SPDao is listed, and the converter classes it needs come from SPDao_Impl.
        _typeConvertersMap.put(SPDao::class, SPDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto migrations are declared, so this and createAutoMigrations return empty collections,
     * and version changes depend on the destructive fallback set in SPDatabase.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    override val dao: SPDao
        get() = _sPDao.value
}
