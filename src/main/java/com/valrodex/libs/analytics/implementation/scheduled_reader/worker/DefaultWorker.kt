/*
 * Worker implementation with no state or behaviour beyond a companion.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.worker

class DefaultWorker : Worker {
    companion object
}
