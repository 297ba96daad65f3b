/*
 * Records analytics events for the app and schedules their upload. Construction launches a
 * background coroutine that builds a session request, stores its session id, hooks activity
 * lifecycle tracking, records session_start (and first_open when flagged), then asks the network
 * repository to create the session. Each event is merged with the default and user bundles,
 * wrapped with the session id and saved through the database repository. logEvent then enqueues a
 * network-constrained EventSyncWork job unless one with the fixed sync id is still pending or
 * running.
 */
package com.valrodex.libs.analytics.implementation.main

import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.valrodex.libs.analytics.client.main.IAnalytics
import com.valrodex.libs.analytics.implementation.WORKER_MAN_UNIQUE_SYNC_JOB_UUID
import com.valrodex.libs.analytics.implementation.SharedPreferenceHelper
import com.valrodex.libs.analytics.implementation.main.networking.HoneycombSignal
import com.valrodex.libs.analytics.implementation.scheduled_reader.EventSyncWork
import com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager.AlarmManager
import com.valrodex.libs.analytics.implementation.scheduled_reader.worker.JobResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor itself starts session setup, so each new instance runs initSession again.
 */
class IAnalyticsImpl internal constructor(
    private val application: Application,
    private val dataTransformer: DataTransformerImpl,
    private val databaseRepository: DatabaseRepository,
    private val networkRepository: NetworkRepositoryImpl,
    private val sharedPreferenceHelper: SharedPreferenceHelper,
    private val workManager: WorkManager,
    alarmManager :AlarmManager
) : IAnalytics {
    companion object {
        var instance: IAnalytics? = null

        /**
         * Runs on scope's Default dispatcher from init; sessionId is assigned before the tracker
         * is registered and before any event is dispatched, so tracker calls into logEvent pass
         * its initialization check.
         */
        private  suspend fun initSession(component: IAnalyticsImpl) {
            with(component) {
                val context = application.applicationContext
                val request = context.getCreateSessionRequest(true,sharedPreferenceHelper)
                sessionId = request.sessionId

                application.registerActivityLifecycleCallbacks(activityTracker)

                dispatchEvent(
                    "session_start",
                    Bundle().apply {
                        putLong("at", System.currentTimeMillis())
                    }
                )
                // The first_open flag is cleared only after the event has been queued.
                if (sharedPreferenceHelper.isFirstOpen()) {
                    dispatchEvent(
                        "first_open",
                        Bundle().apply {
                            putLong("at", System.currentTimeMillis())
                        }
                    )
                    sharedPreferenceHelper.markFirstOpenDone()
                }
                // A failed session creation is only logged; sessionId stays set, so later events
                // are still stored locally.
                when (networkRepository.createSession(request)) {
                    is JobResult.Failure -> Log.e(
                        "HCMB_LOGGER",
                        "Error while initializing session"
                    )
                    is JobResult.Success -> {}
                }
            }
        }
    }

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Lifecycle events go through logEvent, so they share its initialization check and sync
     * scheduling.
     */
    private val activityTracker = ActivityTracker(
        eventCallback = { key, bundle ->
            logEvent(key, bundle)
        }
    )

    private val workerConstraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED).build()

    private lateinit var sessionId: String

    /**
     * Built once with the fixed sync UUID as its id, so every enqueue reuses this request and
     * getWorkInfoById in logEvent can find it.
     */
    private val sessionWorkRequest: OneTimeWorkRequest = run {
        OneTimeWorkRequestBuilder<EventSyncWork>().setId(WORKER_MAN_UNIQUE_SYNC_JOB_UUID)
            .setConstraints(workerConstraints).build()
    }

    /**
     * Both bundles are nullable; dispatchEvent substitutes an empty Bundle for null.
     */
    private var defaultParams: Bundle? = Bundle()
    private var userParams: Bundle? = Bundle()

    /**
     * Must stay below the property initializers, which run in declaration order; initSession needs
     * scope, activityTracker and the bundles already set.
     */
    init {
        scope.launch {
            initSession(this@IAnalyticsImpl)
        }
    }

    override fun setUserProperty(key: String, value: String) {
        // Writes into defaultParams, not userParams, and does nothing if defaultParams is null.
        defaultParams?.putString(key, value)
    }

    private fun dispatchEvent(key: String, bundle: Bundle) {
        // Merging happens on the caller's thread, so the event captures the bundles as they are at
        // call time; only the save runs in the background, and separate launches may complete in
        // any order.
        val map = dataTransformer.transform(defaultParams ?: Bundle(), bundle, userParams ?: Bundle())
        scope.launch {
            val signal = HoneycombSignal(key,sessionId,map)
            databaseRepository.saveSignal(signal)
        }
    }

    override fun logEvent(key: String, bundle: Bundle?) {
        // Returns before anything is saved or scheduled; an event logged in this window is lost,
        // not queued.
        if (::sessionId.isInitialized.not()) {
            Log.e("HCMB_LOGGER", "Wait for SDK to initialize before sending events.")
            return
        }
        dispatchEvent(key, bundle ?: Bundle())
        // get() blocks the calling thread until WorkManager answers; the info is null when no work
        // with that id was ever enqueued.
        val currentSessionWorkInfo = workManager.getWorkInfoById(WORKER_MAN_UNIQUE_SYNC_JOB_UUID).get()
        val finished = currentSessionWorkInfo?.state?.isFinished
        // Start the sync job only if none is pending or running
        if (finished == null || finished) {
            // KEEP leaves an existing unfinished job with this name in place, a second guard
            // beside the finished check.
            workManager.beginUniqueWork(
                WORKER_MAN_UNIQUE_SYNC_JOB_UUID.toString(),
                ExistingWorkPolicy.KEEP,
                sessionWorkRequest
            ).enqueue()
        }
    }

    override fun setUserProperties(bundle: Bundle?) {
        // Replaces the whole user bundle; null clears it, and events then merge an empty Bundle.
        userParams = bundle
    }

}
