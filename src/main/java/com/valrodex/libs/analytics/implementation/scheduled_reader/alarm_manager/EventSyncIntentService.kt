/*
 * Runs one sync pass per intent as a foreground service. It reads the retry count, creates the
 * notification channel on API 26 and later, and shows a sync notification through startForeground.
 * It then blocks while it opens the event database DAO and touches the lazy WorkerManager.
 */
package com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager

import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.valrodex.libs.analytics.R
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.WorkerManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class EventSyncIntentService: IntentService(null) {

    companion object {
        /**
         * Serves both as the fallback retry count and as the worker count passed to WorkerManager.
         */
        const val defaultRetryCount = 0
    }

    private val workerManager by lazy {
        WorkerManager(CoroutineScope(Dispatchers.IO), defaultRetryCount, null)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Falls back to 0 when the intent is null or lacks the extra; the key matches what
        // EventSyncReceiver writes.
        val retryCount = intent?.getIntExtra("RETRY_COUNT", defaultRetryCount) ?: defaultRetryCount
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "ForegroundServiceChannel"
            val channel =
                NotificationChannel(
                    channelId,
                    "Foreground Service",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            val manager = getSystemService(NotificationManager::class.java)
            // Creating a channel whose id already exists does not duplicate it, so this can run on
            // every intent.
            manager!!.createNotificationChannel(channel)
        }
        val notification: Notification =
            NotificationCompat.Builder(this, "ForegroundServiceChannel")
                .setContentTitle("Foreground Service")
                .setContentText("Syncing")
                .setSmallIcon(R.drawable.ic_sync_notification)
                .build()

        // Must come after the channel exists, because a service started with
        // startForegroundService has to call startForeground promptly or the system stops it.
        startForeground(1, notification)

        // runBlocking holds onHandleIntent, which IntentService runs on its own worker thread,
        // until the block finishes, so the service stays alive that long.
        runBlocking {
            BatchedEventDatabase.getInstance(this@EventSyncIntentService).getDao()
            // The worker manager is created lazily on first access
            workerManager
        }
    }

}
