/*
 * Provides one process-wide Room database holding the batched_events table and its DAO. It is
 * created lazily on the first request and migrated from schema 1 to 2 by adding the updated_at
 * column.
 */
package com.valrodex.libs.analytics.implementation.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [(BatchedEventRecord::class)], version = 2, exportSchema = true)
abstract class BatchedEventDatabase : RoomDatabase(){
    abstract fun getDao(): BatchedEventDao

    companion object{
        @Volatile
        private var instance: BatchedEventDatabase? = null

        fun getInstance(context: Context): BatchedEventDatabase {
            // The volatile field is read without a lock, then checked again inside synchronized,
            // so two threads racing on the first call build only one database.
            return instance ?: synchronized(this) {
                instance ?:
                Room.databaseBuilder(
                    context.applicationContext,
                    BatchedEventDatabase::class.java,
                    "batched_events"
                ).addMigrations(object : Migration(1, 2){
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Rows carried over from version 1 get an updated_at of 0.
                        database.execSQL("ALTER TABLE batched_events ADD COLUMN updated_at INTEGER NOT NULL DEFAULT 0")
                    }
                }).build().also { instance = it }
            }
        }
    }
}
