/*
 * Worker job that saves one batch of signals by turning the list into JSON with the shared Gson
 * instance. It inserts that JSON as a new CREATED row with zero retries, and the wrapper builds
 * one job per emitted batch.
 */
package com.valrodex.libs.analytics.implementation.room

import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.Job
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import com.google.gson.Gson
import java.util.UUID

class SaveEventBatchJob(
    val db: BatchedEventDatabase,
    val gson : Gson,
    val list : List<HoneycombSignal>
) : Job{
    override suspend fun execute(): JobResult {
        // The two timestamps are read separately, so they can differ by a millisecond.
        val record = BatchedEventRecord(
            payload = gson.toJson(list),
            status = BatchedEventRecord.Status.CREATED,
            createdAt = System.currentTimeMillis(),
            retryCount = 0,
            updatedAt = System.currentTimeMillis()
        )
        db.getDao().insertRecord(record)
        // The returned id is a fresh random UUID, not the row id from the database.
        return JobResult.Success(UUID.randomUUID().toString())
    }
}
