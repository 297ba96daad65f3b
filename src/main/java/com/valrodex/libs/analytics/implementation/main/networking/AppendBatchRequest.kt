/*
 * Pairs a job id with a payload string; Gson writes them under the keys job_id and payload.
 */
package com.valrodex.libs.analytics.implementation.main.networking

import com.google.gson.annotations.SerializedName

data class AppendBatchRequest constructor(
    @SerializedName("job_id")
    private val jobId: String,
    @SerializedName("payload")
    private val payload: String,
)
