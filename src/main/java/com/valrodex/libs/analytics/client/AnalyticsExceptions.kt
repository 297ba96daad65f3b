/*
 * Sealed error type thrown by this library, including a not-initialized case.
 */
package com.valrodex.libs.analytics.client

sealed class AnalyticsExceptions : Throwable() {
    class ModuleNotInitialized() : AnalyticsExceptions()
}
