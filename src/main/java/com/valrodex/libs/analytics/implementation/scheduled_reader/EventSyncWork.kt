/*
 * Drains every ready batch record from the local database in a background coroutine worker and
 * hands each one to a pool of concurrent upload jobs. Jobs go in through the worker manager's job
 * channel, and results come back on the shared result channel. A collector loop, started at
 * construction, reads those results, pairs each with its enqueue time in pendingJobs, removes the
 * entry and queues a stat-report job. doWork waits until pendingJobs is empty, then chooses retry,
 * failure or success.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.valrodex.libs.analytics.implementation.main.EventBatcher
import com.valrodex.libs.analytics.implementation.main.NetworkRepositoryImpl
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabaseWrapper
import com.valrodex.libs.analytics.implementation.room.BatchedEventRecord
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.WorkerManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

class EventSyncWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * The collector sets this when any upload fails, and each doWork run clears it first. It
     * decides which Result is returned.
     */
    private var hadFailure = false
    private val concurrency = 20

    private val scope = CoroutineScope(Dispatchers.IO)
    private val channel = Channel<JobResult>(100)
    private val pendingJobs = java.util.concurrent.ConcurrentHashMap<String, Long>() // jobId to enqueue time
    private val workerManager by lazy { WorkerManager(scope, concurrency, channel) }
    private val database = BatchedEventDatabaseWrapper(BatchedEventDatabase.getInstance(context), EventBatcher())

    init {
        scope.launch {
            // report job result to job stat report job
            while (true) {
                val jobResult = channel.receive()
                // Stat-report jobs post their results under this fixed id, so skipping them keeps
                // reports from producing more reports.
                if (jobResult.jobId == "event_health_report_job") {
                    // ignore internal jobs
                    continue
                }
                if (jobResult is JobResult.Failure) {
                    hadFailure = true
                }
                // With no start time, the result came from no upload enqueued here, so no stat is
                // sent and pendingJobs is left alone.
                val startTime = pendingJobs[jobResult.jobId]
                if (startTime != null) {
                    pendingJobs.remove(jobResult.jobId)
                    // report job stat
                    val duration = System.currentTimeMillis() - startTime
                    val jobStatReportJob = JobStatReportJob(
                        repo = NetworkRepositoryImpl.instance,
                        jobId = jobResult.jobId,
                        durationMillis = duration,
                        result = jobResult
                    )
                    // Sending from a separate coroutine keeps this loop from suspending on a full
                    // job channel, so it keeps draining results.
                    scope.launch {
                        workerManager.jobChannel.send(jobStatReportJob)
                    }
                }
            }
        }
    }

    override suspend fun doWork(): Result {
        Log.d("EventSyncWork", "doWork: Started")
        return withContext(Dispatchers.IO) {
            hadFailure = false
            // The claim-and-enqueue loop runs until the dao returns null. Each record is marked
            // CLAIMED before its job is built.
            var record = database.db.getDao().getNextRecord(System.currentTimeMillis())
            while (record != null) {
                // mark as claimed
                database.db.getDao().updateStatus(
                    record.recordId,
                    BatchedEventRecord.Status.CLAIMED.ordinal,
                    System.currentTimeMillis()
                )
                val job = BatchedEventJob(record, database.db.getDao(), NetworkRepositoryImpl.instance)
                // The entry is registered before the job is sent, so the collector finds the start
                // time even if the upload finishes at once.
                pendingJobs[job.jobId] = System.currentTimeMillis()
                scope.launch {
                    workerManager.jobChannel.send(job)
                }
                // get the next record
                record = database.db.getDao().getNextRecord(System.currentTimeMillis())
            }
            // no record found
            // Wait for all pendingJobs to complete (busy-wait until the result collector drains them)
            while (pendingJobs.isNotEmpty()) {
            }
            if (hadFailure) {
                // runAttemptCount comes from WorkManager. With failures at counts 0 through 9 the
                // work retries, and at 10 it ends as failure.
                if (runAttemptCount < 10) {
                    // Retry the work
                    return@withContext Result.retry()
                } else {
                    // Max retries reached
                    return@withContext Result.failure()
                }
            }
            Result.success()
        }
    }

    companion object
}
