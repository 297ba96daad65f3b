/*
 * Declares the Room queries for a queue of batched event rows: fetch the oldest eligible row,
 * insert or delete a row, update its status or retry count, and purge old or over-retried rows.
 */
package com.valrodex.libs.analytics.implementation.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BatchedEventDao {

    /**
     * A status-2 row is picked again only once currentTime minus updated_at exceeds 5000; for
     * example, 20000 − 14000 = 6000 qualifies.
     */
    @Query("SELECT * from batched_events where ( status != 2 or (status == 2 AND (:currentTime - updated_at)>5000)) order by created_at ASC LIMIT 1")
    suspend fun getNextRecord(currentTime: Long) : BatchedEventRecord?

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertRecord(record : BatchedEventRecord)

    @Delete
    suspend fun deleteRecord(record: BatchedEventRecord)

    @Query("UPDATE batched_events SET retry_count = retry_count + 1,status = 1,updated_at=:updatedAt WHERE id = :id")
    suspend fun incrementRetryCount(id: Int, updatedAt: Long)

    @Query("UPDATE batched_events SET status = :status, updated_at = :updatedAt WHERE id = :id")
    suspend fun updateStatus(id: Int, status: Int, updatedAt: Long)

    @Query("DELETE FROM batched_events WHERE created_at < :createdBefore or retry_count > 10")
    suspend fun deleteStaleRecords(createdBefore: Long)
}
