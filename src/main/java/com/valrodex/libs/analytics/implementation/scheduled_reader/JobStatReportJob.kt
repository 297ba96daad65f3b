/*
 * Reports how long one upload job took and whether it succeeded. It does this by sending a single
 * event_health_report signal through the same batch-append call the uploads use.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader

import com.valrodex.libs.analytics.implementation.main.INetworkRepository
import com.valrodex.libs.analytics.implementation.main.NetworkRepositoryImpl
import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.Job
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult
import com.google.gson.Gson

class JobStatReportJob(
    repo: NetworkRepositoryImpl,
    val jobId: String,
    private val durationMillis: Long,
    private val result: JobResult
) : Job {
    private val repository: INetworkRepository = repo

    override suspend fun execute(): JobResult {
        // Both values are sent as strings. Any result other than Success is reported as "failure".
        val fields = mapOf(
            "duration" to durationMillis.toString(),
            "result" to if (result is JobResult.Success) "success" else "failure"
        )
        val signal = HoneycombSignal("event_health_report", "", fields)
        val gson = Gson()
        // payload holds a JSON array with this one signal.
        val jobList = gson.toJson(listOf(signal))
        val request = AppendBatchRequest(
            jobId = jobId,
            payload = jobList
        )
        // use internal job id to avoid loop
        return repository.appendBatch("event_health_report_job", request)
    }

    companion object
}
