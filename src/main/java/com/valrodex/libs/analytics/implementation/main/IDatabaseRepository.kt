/*
 * Contract for saving a single HoneycombSignal from a coroutine.
 */
package com.valrodex.libs.analytics.implementation.main

import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal

interface IDatabaseRepository {
    suspend fun saveSignal(signal : HoneycombSignal)
}
