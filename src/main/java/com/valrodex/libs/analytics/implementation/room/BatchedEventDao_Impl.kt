/*
 * Implements the event-queue DAO directly on Room's runtime classes. The constructor builds one
 * insertion adapter, one deletion adapter and three shared write statements, all over the same
 * database. Each suspend method hands a Callable to CoroutinesRoom.execute. Writes bind their
 * arguments by position and run between beginTransaction and endTransaction, so a thrown error
 * leaves no partial change. The single read borrows a pooled query, maps the first cursor row to a
 * record, and releases the cursor and the query when done.
 */
package com.valrodex.libs.analytics.implementation.room

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS")
public class BatchedEventDao_Impl : BatchedEventDao {
  /**
   * This is the database that every adapter, shared statement and transaction below is bound to.
   */
  private val `__db`: RoomDatabase

  private val `__insertionAdapterOfBatchedEventRecord`: EntityInsertionAdapter<BatchedEventRecord>

  private val `__deletionAdapterOfBatchedEventRecord`: EntityDeletionOrUpdateAdapter<BatchedEventRecord>

  /**
   * Turns the record's status into the integer stored in the status column on insert, and back
   * again on read, so the two directions must agree.
   */
  private val __statusConvertor: BatchedEventRecord.StatusConvertor =
      BatchedEventRecord.StatusConvertor()

  /**
   * Shared statements compile their SQL once and are handed out by acquire and taken back by
   * release, so later calls can reuse them.
   */
  private val __preparedStmtOfUpdateStatus: SharedSQLiteStatement

  private val __preparedStmtOfIncrementRetryCount: SharedSQLiteStatement

  private val __preparedStmtOfDeleteStaleRecords: SharedSQLiteStatement

  public constructor(__db: BatchedEventDatabase) : super() {
    this.__db = __db
    this.__insertionAdapterOfBatchedEventRecord = object :
        EntityInsertionAdapter<BatchedEventRecord>(__db) {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `batched_events` (`payload`,`status`,`created_at`,`updated_at`,`retry_count`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))"

      public override fun bind(statement: SupportSQLiteStatement, value: BatchedEventRecord) {
        if (value.payload == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, value.payload)
        }
        // The status goes through the convertor so the stored integer is one the read path can
        // turn back with toStatus.
        val _tmp: Int = __statusConvertor.toStatusType(value.status)
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, value.createdAt)
        statement.bindLong(4, value.updatedAt)
        statement.bindLong(5, value.retryCount.toLong())
        statement.bindLong(6, value.recordId.toLong())
      }
    }
    this.__deletionAdapterOfBatchedEventRecord = object :
        EntityDeletionOrUpdateAdapter<BatchedEventRecord>(__db) {
      // Deletion matches on id only, so the other fields of the record passed in play no part.
      public override fun createQuery(): String =
          "DELETE FROM `batched_events` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, value: BatchedEventRecord) {
        statement.bindLong(1, value.recordId.toLong())
      }
    }
    this.__preparedStmtOfUpdateStatus = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "UPDATE batched_events SET status = ?, updated_at = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfIncrementRetryCount = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "UPDATE batched_events SET retry_count = retry_count + 1,status = 1,updated_at=? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteStaleRecords = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "DELETE FROM batched_events WHERE created_at < ? or retry_count > ?"
        return _query
      }
    }
  }

  /**
   * If the insert throws on an ABORT conflict, it does so before setTransactionSuccessful, so
   * endTransaction rolls the change back and the exception reaches the caller.
   */
  public override suspend fun insertRecord(record: BatchedEventRecord): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBatchedEventRecord.insert(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteRecord(record: BatchedEventRecord): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfBatchedEventRecord.handle(record)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun updateStatus(id: Int, status: Int, updatedAt: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The arguments are bound in the order their placeholders appear in the SQL: status,
      // updated_at, then id.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStatus.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, status.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 3
      _stmt.bindLong(_argIndex, id.toLong())
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        // The statement is released after the transaction ends, even when the update throws, so it
        // goes back to be shared.
        __preparedStmtOfUpdateStatus.release(_stmt)
      }
    }
  })

  /**
   * Besides adding one to retry_count, this call also sets status to 1 and stamps updated_at, so a
   * single call counts a retry and changes the row's state.
   */
  public override suspend fun incrementRetryCount(id: Int, updatedAt: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfIncrementRetryCount.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, updatedAt)
      _argIndex = 2
      _stmt.bindLong(_argIndex, id.toLong())
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfIncrementRetryCount.release(_stmt)
      }
    }
  })

  public override suspend fun deleteStaleRecords(createdBefore: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteStaleRecords.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, createdBefore)
      // maximum retry count a record may reach before it is dropped
      _argIndex = 2
      // A row is deleted when its created_at is below the cutoff or its retry_count exceeds this
      // value, so deletion happens at 11 retries, not at 10.
      _stmt.bindLong(_argIndex, 10L)
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
        __preparedStmtOfDeleteStaleRecords.release(_stmt)
      }
    }
  })

  public override suspend fun getNextRecord(currentTime: Long): BatchedEventRecord? {
    val _sql: String =
        "SELECT * from batched_events where ( status != 2 or (status == 2 AND (? - updated_at)>5000)) order by created_at ASC LIMIT 1"
    // The pooled query takes one argument, the current time, which fills the placeholder in the
    // 5000 age check.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, currentTime)
    // The cancellation signal lets Room stop the query if the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false runs this read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<BatchedEventRecord?> {
      public override fun call(): BatchedEventRecord? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name, so a missing column throws instead of reading
          // the wrong field.
          val _cursorIndexOfPayload: Int = getColumnIndexOrThrow(_cursor, "payload")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
          val _cursorIndexOfRetryCount: Int = getColumnIndexOrThrow(_cursor, "retry_count")
          val _cursorIndexOfRecordId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _result: BatchedEventRecord?
          if (_cursor.moveToFirst()) {
            val _tmpPayload: String?
            if (_cursor.isNull(_cursorIndexOfPayload)) {
              _tmpPayload = null
            } else {
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload)
            }
            val _tmpStatus: BatchedEventRecord.Status
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfStatus)
            _tmpStatus = __statusConvertor.toStatus(_tmp)
            val _tmpCreatedAt: Long
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
            val _tmpUpdatedAt: Long
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
            val _tmpRetryCount: Int
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount)
            val _tmpRecordId: Int
            _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId)
            _result =
                BatchedEventRecord(_tmpPayload!!,_tmpStatus,_tmpCreatedAt,_tmpUpdatedAt,_tmpRetryCount,_tmpRecordId)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // The cursor is closed and the pooled query released in finally, so both are freed
          // whether the mapping succeeds or throws.
          _statement.release()
        }
      }
    })
  }
}
