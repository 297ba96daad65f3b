/*
 * Checks the analytics library end to end under Robolectric. Four of the six tests build an
 * AnalyticsRig, which clears the library's and the database's statics and points the library at a
 * local collector; they then poll the collector's received calls or the batched_events table until
 * the expected state appears. The tests cover the missing-start error, start and its session call,
 * the Room upgrade of a version 1 database, the batch digest, activity lifecycle logging, and the
 * path from the sync broadcast to the foreground sync service.
 */
package com.valrodex.libs.analytics

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import com.google.gson.JsonParser
import com.valrodex.libs.analytics.client.AnalyticsExceptions
import com.valrodex.libs.analytics.client.main.AnalyticsModule
import com.valrodex.libs.analytics.implementation.main.IAnalyticsImpl
import com.valrodex.libs.analytics.implementation.main.NetworkRepositoryImpl
import com.valrodex.libs.analytics.implementation.main.networking.AppendBatchRequest
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase
import com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager.EventSyncIntentService
import com.valrodex.libs.analytics.implementation.scheduled_reader.alarm_manager.EventSyncReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsModuleTest {
    @Test
    fun instanceBeforeStartThrows() {
        // The static instance outlives earlier tests in the same JVM, so it is cleared here; while
        // it is set, instance returns it instead of throwing.
        IAnalyticsImpl.instance = null
        assertThrows(AnalyticsExceptions.ModuleNotInitialized::class.java) { AnalyticsModule.instance }
    }

    @Test
    fun startOpensASessionAndStoresItsEvents() = AnalyticsRig().use { rig ->
        val analytics = rig.startAndWaitForSession()
        assertSame(analytics, AnalyticsModule.instance)
        // single() fails if more than one call has reached the collector by the time the session
        // call arrives; that call carries the host app's package name as its module.
        val init = rig.collector.received().single()
        assertEquals(rig.app.packageName, JsonParser.parseString(init.json).asJsonObject["module"].asString)
        // With idle = false the main looper stays still, so the sync work cannot start and send
        // the rows away before they are read.
        rig.waitFor("session_start and first_open", idle = false) { "first_open" in rig.stored() }
        assertTrue("session_start" in rig.stored())
    }

    @Test
    fun aVersion1DatabaseIsUpgradedWithItsRows() = AnalyticsRig().use { rig ->
        SQLiteDatabase.openOrCreateDatabase(rig.app.getDatabasePath("batched_events").apply { parentFile!!.mkdirs() }, null).use {
            // The table is written by hand without the updated_at column, so getInstance below
            // must upgrade it; the row has to survive and read back with updatedAt 0.
            it.execSQL("CREATE TABLE batched_events (payload TEXT NOT NULL, status INTEGER NOT NULL, created_at INTEGER NOT NULL, retry_count INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            it.execSQL("INSERT INTO batched_events (payload, status, created_at, retry_count) VALUES ('[old]', 0, 1, 0)")
            it.version = 1
        }
        val record = runBlocking { BatchedEventDatabase.getInstance(rig.app).getDao().getNextRecord(System.currentTimeMillis()) }
        assertEquals("[old]", record!!.payload)
        assertEquals(0L, record.updatedAt)
    }

    @Test
    fun aBatchDigestKeepsItsLeadingZero() = AnalyticsRig().use { rig ->
        // The MD5 of this request's JSON begins with a zero
        CoroutineScope(Dispatchers.IO).launch {
            // Called directly, without start, so the batch is the only call the collector
            // receives; the launch runs it on the IO dispatcher while waitFor polls.
            NetworkRepositoryImpl(rig.collector.baseUrl()).appendBatch("digest", AppendBatchRequest("digest", "[8]"))
        }
        rig.waitFor("the batch") { rig.batches().isNotEmpty() }
        assertTrue(rig.batches().single().digestMatches)
    }

    @Test
    fun activityLifecycleIsLogged() = AnalyticsRig().use { rig ->
        rig.startAndWaitForSession()
        // setup takes the activity through create, start and resume, and the later calls add the
        // last three of the six steps checked below.
        Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()
        val steps = listOf("created", "started", "resumed", "paused", "stopped", "destroyed")
        // storedOrSent looks in both places because a row that was already sent is no longer in
        // the table.
        rig.waitFor("the activity's events", idle = false) { steps.all { "activity_$it" in rig.storedOrSent() } }
        assertTrue("screen_class" in rig.storedOrSent())
    }

    @Test
    fun broadcastRunsTheSyncService() {
        val app = RuntimeEnvironment.getApplication()
        // 2 differs from the default 0 read below, so the check fails if the receiver drops the
        // extra when it starts the service.
        app.sendBroadcast(Intent(app, EventSyncReceiver::class.java).putExtra("RETRY_COUNT", 2))
        // Robolectric delivers the broadcast on the main looper, so the looper must run before the
        // started service is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(EventSyncIntentService::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("RETRY_COUNT", 0))

        // Robolectric only records the start, so the service is built from that intent; the loop
        // then polls for up to 20 s until the service stops itself.
        val service = Robolectric.buildService(EventSyncIntentService::class.java, started).create().startCommand(0, 1).get()
        val end = System.currentTimeMillis() + 20_000
        while (!shadowOf(service).isStoppedBySelf && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("the service ran to its end", shadowOf(service).isStoppedBySelf)
        // The service must have gone to the foreground with this text on its own channel.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Syncing", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("ForegroundServiceChannel", notification.channelId)
    }
}
