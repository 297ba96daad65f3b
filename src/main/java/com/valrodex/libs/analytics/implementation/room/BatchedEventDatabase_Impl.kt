/*
 * Supplies the Room database that holds the batched_events table. createOpenHelper gives Room a
 * RoomOpenHelper whose delegate creates, drops and checks that one table at schema version 2. On
 * each open, the delegate hands the connection to the base class and starts its invalidation
 * tracker. getDao serves one DAO bound to this instance, and clearAllTables empties the table
 * inside a transaction.
 */
package com.valrodex.libs.analytics.implementation.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Written by hand in place of the class room-compiler would generate (Room.databaseBuilder loads it
 * by name). Version 2 of the schema that BatchedEventDao_Impl and the 1 -> 2 migration use: snake
 * case columns and the status stored as its ordinal.
 */
class BatchedEventDatabase_Impl : BatchedEventDatabase() {
    /**
     * Made on the first getDao call. Kotlin's default lazy is synchronized, so concurrent first
     * calls still share one DAO.
     */
    private val dao by lazy { BatchedEventDao_Impl(this) }

    override fun getDao(): BatchedEventDao = dao

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Room compares this version, 2, with the version stored in the file to decide which
        // migrations to run. IDENTITY_HASH is passed as both the identity hash and the legacy
        // hash; Room keeps it in room_master_table and checks it on every open.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(2) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `batched_events` (`payload` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `retry_count` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `batched_events`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            // Checks the table (new, or as a migration left it) against BatchedEventRecord's columns.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val columns = HashMap<String, TableInfo.Column>()
                // The arguments are name, type, not-null, primary-key position (0 for none) and
                // default value. Only id is key column 1, and no column is expected to have a
                // default.
                columns["payload"] = TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                for (name in listOf("status", "created_at", "updated_at", "retry_count")) {
                    columns[name] = TableInfo.Column(name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                }
                columns["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                val expected = TableInfo("batched_events", columns, HashSet(), HashSet())
                val found = TableInfo.read(db, "batched_events")
                return RoomOpenHelper.ValidationResult(expected == found, "batched_events\n Expected:\n$expected\n Found:\n$found")
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build()
        )
    }

    override fun createInvalidationTracker() =
        InvalidationTracker(this, HashMap(), HashMap(), "batched_events")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        beginTransaction()
        try {
            // DELETE leaves SQLite's AUTOINCREMENT counter unchanged, so after rows 1 to 5 are
            // cleared the next insert still gets id 6.
            db.execSQL("DELETE FROM `batched_events`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    private companion object {
        const val IDENTITY_HASH = "batched_events_v2"
    }
}
