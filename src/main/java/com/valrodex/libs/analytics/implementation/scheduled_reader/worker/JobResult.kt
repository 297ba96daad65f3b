/*
 * Closed set of job outcomes, Success or Failure, each carrying its jobId.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

public sealed class JobResult(val jobId: String) {
    public class Success(jobId: String): JobResult(jobId = jobId)
    public class Failure(jobId: String): JobResult(jobId = jobId)
}
