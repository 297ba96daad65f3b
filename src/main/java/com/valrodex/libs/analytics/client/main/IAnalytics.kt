/*
 * Public API to set user properties singly or from a Bundle, and to log events.
 */
package com.valrodex.libs.analytics.client.main

import android.os.Bundle

interface IAnalytics {
    fun setUserProperty(name: String, value: String)
    fun setUserProperties(properties: Bundle?)
    fun logEvent(event: String, properties: Bundle?)
}
