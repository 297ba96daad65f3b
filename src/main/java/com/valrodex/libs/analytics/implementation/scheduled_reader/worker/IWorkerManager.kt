/*
 * Marker interface for worker managers; it declares no members.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

public interface IWorkerManager {

}
