/*
 * Groups events into lists of up to ten and publishes each list on a shared flow. addEvent feeds
 * an unbounded channel that two init coroutines both drain, so each event goes to only one of
 * them. Both append to one pending list under a shared mutex.
 */
package com.valrodex.libs.analytics.implementation.main

import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EventBatcher {

    /**
     * Guarded by mutex and replaced rather than cleared on emit, so a published list is never
     * changed afterwards.
     */
    private var pendingBatch: MutableList<HoneycombSignal> = mutableListOf()

    /**
     * A replay of 10 means a collector that subscribes late still receives the last ten published
     * batches.
     */
    private val batchFlow: MutableSharedFlow<List<HoneycombSignal>> =
        MutableSharedFlow(replay = 10)
    private val eventChannel = Channel<HoneycombSignal>(Channel.UNLIMITED)
    private val mutex = Mutex()
    private val scope = CoroutineScope(Dispatchers.Default)
    val publicBatchFlow: SharedFlow<List<HoneycombSignal>> = batchFlow
    private val batchSize = 10

    init {
        scope.launch {
            // Competes with the select loop below for channel events; for example, the tenth
            // pending event triggers emitBatch.
            eventChannel.receiveAsFlow().collect { event ->
                mutex.withLock {
                    pendingBatch.add(event)
                    if (pendingBatch.size >= batchSize) {
                        emitBatch()
                    }
                }
            }
        }

        scope.launch {
            val batchInterval = 3000L
            // Emits the batch once it is full, or when no event arrives within the interval.
            while (select {
                    eventChannel.onReceive {
                        mutex.withLock {
                            pendingBatch.add(it)
                            if (pendingBatch.size >= batchSize) {
                                emitBatch()
                            }
                        }
                        true
                    }
                    // Fires when this loop receives nothing for 3000 ms; a partial list, such as 4
                    // events, is then published, and an empty one is not.
                    onTimeout(batchInterval) {
                        mutex.withLock {
                            emitBatch()
                        }
                        true
                    }
                }) {
            }
        }
    }

    fun addEvent(event: HoneycombSignal) {
        scope.launch {
            eventChannel.send(event)
        }
    }

    /**
     * Callers must hold mutex; emit runs in a new coroutine, so the lock is not held while emit
     * suspends.
     */
    private fun emitBatch() {
        if (pendingBatch.isNotEmpty()) {
            val oldBatch = pendingBatch
            pendingBatch = mutableListOf()
            scope.launch {
                batchFlow.emit(oldBatch)
            }
        }
    }
}
