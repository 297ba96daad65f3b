package com.valrodex.libs.analytics

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.valrodex.libs.analytics.client.main.AnalyticsModule
import com.valrodex.libs.analytics.client.main.IAnalytics
import com.valrodex.libs.analytics.implementation.main.IAnalyticsImpl
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.collector.CollectorStandIn

/**
 * Per test: a stand-in collector on 127.0.0.1, a validated network, a WorkManager of this test's
 * Application, no started library and no database of an earlier test (statics outlive a test).
 */
class AnalyticsRig : AutoCloseable {
    val app: Application = RuntimeEnvironment.getApplication()
    val collector: CollectorStandIn = CollectorStandIn.start()

    init {
        IAnalyticsImpl.instance = null
        BatchedEventDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        // WorkManager.initialize would keep the first test's instance; this one has an in-memory database
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
    }

    fun startAndWaitForSession(): IAnalytics = AnalyticsModule.start(app, collector.baseUrl()).also {
        waitFor("the session call") { collector.received().isNotEmpty() }
    }

    /**
     * Waits until done() holds, at most timeoutMs. With idle, the main looper runs meanwhile (the sync
     * work starts there); without, a pending sync waits.
     */
    fun waitFor(what: String, idle: Boolean = true, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; collector got ${collector.received()}" }
            if (idle) shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The payloads of the stored batches, joined. */
    fun stored(): String = BatchedEventDatabase.getInstance(app).openHelper.readableDatabase
        .query("SELECT payload FROM batched_events").use { rows ->
            buildString { while (rows.moveToNext()) append(rows.getString(0)) }
        }

    fun batches() = collector.received().filter { it.path.endsWith("batch/collect") }

    /** What the library holds or has sent: a synced row leaves the table only once the collector has it. */
    fun storedOrSent() = stored() + batches().joinToString { it.json }

    override fun close() = collector.close()
}
