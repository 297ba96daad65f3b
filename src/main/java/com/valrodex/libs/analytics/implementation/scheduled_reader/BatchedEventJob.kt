/*
 * Wraps one stored batch record as a job that uploads its payload and then updates the store based
 * on the outcome. On success the record is deleted; on failure its retry count is bumped with the
 * current time and the record stays stored.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader

import com.valrodex.libs.analytics.implementation.main.INetworkRepository
import com.valrodex.libs.analytics.implementation.main.NetworkRepositoryImpl
import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.room.BatchedEventDao
import com.valrodex.libs.analytics.implementation.room.BatchedEventRecord
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.Job
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult

import java.util.UUID

class BatchedEventJob(
    private val record: BatchedEventRecord,
    private val dao: BatchedEventDao,
    repo: NetworkRepositoryImpl
) : Job {
    private val repository: INetworkRepository = repo
    /**
     * A new random id for each instance. It is both the request id and the key the sync worker
     * uses to match this job's result to its enqueue time.
     */
    val jobId = UUID.randomUUID().toString()

    override suspend fun execute(): JobResult {
        val result = repository.appendBatch(jobId, AppendBatchRequest(jobId, record.payload))
        when (result) {
            is JobResult.Success -> {
                dao.deleteRecord(record)
            }
            is JobResult.Failure -> {
                dao.incrementRetryCount(record.recordId, System.currentTimeMillis())
            }
        }
        // The repository's result is passed back unchanged, after the store has been updated to
        // match it.
        return result
    }

    companion object
}
