package com.valrodex.libs.analytics.client.main

import android.app.Application
import androidx.work.WorkManager
import com.valrodex.libs.analytics.client.AnalyticsExceptions
import com.valrodex.libs.analytics.implementation.SharedPreferenceHelper
import com.valrodex.libs.analytics.implementation.main.DataTransformerImpl
import com.valrodex.libs.analytics.implementation.main.DatabaseRepository
import com.valrodex.libs.analytics.implementation.main.EventBatcher
import com.valrodex.libs.analytics.implementation.main.IAnalyticsImpl
import com.valrodex.libs.analytics.implementation.main.NetworkRepositoryImpl
import com.valrodex.libs.analytics.implementation.main.networking.RetrofitClient
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabaseWrapper
import com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager.AlarmManager

class AnalyticsModule {
    /**
     * The library's entry: start it once, then reach it through instance.
     */
    companion object {
        /**
         * Starts the library with the caller's Application: opens a session with the collector at
         * collectorUrl (a base URL ending in '/') and tracks activities from then on. WorkManager
         * must be initialised. A later call returns the running instance.
         */
        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun start(application: Application, collectorUrl: String = RetrofitClient.DEFAULT_URL): IAnalytics =
            IAnalyticsImpl.instance ?: run {
                NetworkRepositoryImpl.instance = NetworkRepositoryImpl(collectorUrl)
                IAnalyticsImpl(
                    application,
                    DataTransformerImpl(),
                    DatabaseRepository(
                        BatchedEventDatabaseWrapper(BatchedEventDatabase.getInstance(application), EventBatcher())
                    ),
                    NetworkRepositoryImpl.instance,
                    SharedPreferenceHelper(application),
                    WorkManager.getInstance(application),
                    AlarmManager(application)
                ).also { IAnalyticsImpl.instance = it }
            }

        /**
         * The started library; throws ModuleNotInitialized before start.
         */
        @JvmStatic
        val instance: IAnalytics
            get() = IAnalyticsImpl.instance ?: throw AnalyticsExceptions.ModuleNotInitialized()
    }
}
