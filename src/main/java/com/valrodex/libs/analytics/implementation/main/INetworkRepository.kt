/*
 * Suspending network calls for creating a session and appending event batches, each reporting a
 * JobResult.
 */
package com.valrodex.libs.analytics.implementation.main

import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.main.networking.CreateSessionRequest
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult

interface INetworkRepository {
    suspend fun appendBatch(jobId: String, request: AppendBatchRequest): JobResult
    /**
     * IAnalyticsImpl only logs a Failure result from this call.
     */
    suspend fun createSession(request: CreateSessionRequest): JobResult
}
