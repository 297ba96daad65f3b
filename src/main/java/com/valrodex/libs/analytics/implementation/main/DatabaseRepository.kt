/*
 * Saves signals by handing each one to the wrapped database's event batcher.
 */
package com.valrodex.libs.analytics.implementation.main

import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabaseWrapper

internal class DatabaseRepository(val database: BatchedEventDatabaseWrapper) : IDatabaseRepository {
    companion object {}

    /**
     * Passes the signal straight to the batcher, and the batcher decides when it is stored.
     */
    override suspend fun saveSignal(signal: HoneycombSignal) {
        database.batcher.addEvent(signal)
    }

}
