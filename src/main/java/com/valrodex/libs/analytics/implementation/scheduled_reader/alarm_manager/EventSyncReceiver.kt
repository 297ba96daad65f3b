/*
 * Forwards the RETRY_COUNT extra, or 0 when it is absent, to EventSyncIntentService. The service
 * is started in the foreground on Android O and later, and as a plain service before that.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

internal class EventSyncReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        val serviceIntent = Intent(context, EventSyncIntentService::class.java)
        val retryCount = intent?.getIntExtra("RETRY_COUNT", 0) ?: 0
        serviceIntent.putExtra("RETRY_COUNT", retryCount)

        // From O onward, a background app cannot call startService, so the foreground variant is
        // used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }

    companion object {

    }
}
