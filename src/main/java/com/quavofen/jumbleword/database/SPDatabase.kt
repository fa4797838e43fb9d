/*
 * Declares the Room database over three entity tables with Gson-based type converters. It hands
 * out one shared instance, built on the first getInstance call, and queries go through its dao.
 */
package com.quavofen.jumbleword.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.quavofen.jumbleword.dao.SPDao
import com.quavofen.jumbleword.dbmodel.Converter
import com.quavofen.jumbleword.dbmodel.DatabaseModel
import com.quavofen.jumbleword.dbmodel.QuestionsListModel
import com.quavofen.jumbleword.dbmodel.RequestConverter
import com.quavofen.jumbleword.dbmodel.SavedQuestionsModel

/**
 * Version 1 with no exported schema; because the builder falls back to destructive migration,
 * raising this version without a Migration drops and recreates all three tables.
 */
@Database(entities = [DatabaseModel::class, QuestionsListModel::class, SavedQuestionsModel::class], version = 1, exportSchema = false)
@TypeConverters(Converter::class,RequestConverter::class)
abstract class SPDatabase : RoomDatabase() {

    abstract val dao: SPDao

    companion object {
        /**
         * Volatile makes the write done inside the lock visible to the unlocked first check in
         * other threads.
         */
        @Volatile
        var instance: SPDatabase? = null
        private const val DATABASE_NAME="NoteDatabase"
        fun getInstance(context: Context): SPDatabase? {
            // Double-checked locking so the database is built only once
            if (instance == null) {
                synchronized(SPDatabase::class.java) {
                    // The second null check stops a thread that waited on the lock from building
                    // another database after the first thread has already set instance.
                    if (instance == null)
                        instance = Room.databaseBuilder(
                            context,
                            SPDatabase::class.java, DATABASE_NAME
                        )
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }
            return instance
        }
    }
}
