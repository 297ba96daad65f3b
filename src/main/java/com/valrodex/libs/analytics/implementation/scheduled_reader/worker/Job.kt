/*
 * Unit of background work; execute suspends and reports its outcome.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

public interface Job {
    public suspend fun execute(): JobResult
}
