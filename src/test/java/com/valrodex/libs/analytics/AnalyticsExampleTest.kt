package com.valrodex.libs.analytics

import android.app.Application
import android.os.Bundle
import com.google.gson.JsonParser
import com.valrodex.libs.analytics.client.main.AnalyticsModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The README's example: a caller starts the library with its Application and logs an event with a
 * user property; the test prints what the stand-in collector received.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsExampleTest {
    @Test
    fun example() = AnalyticsRig().use { rig ->
        // The caller's part; without the URL the start uses the collector the code names
        val analytics = AnalyticsModule.start(rig.app, rig.collector.baseUrl())
        rig.waitFor("the session") { rig.collector.received().isNotEmpty() } // events before it are dropped
        analytics.setUserProperties(Bundle().apply { putString("tier", "gold") })
        analytics.logEvent("purchase", Bundle().apply { putLong("amount", 5) })

        // The batch is stored after 3 s without events; then the sync work sends it
        rig.waitFor("the stored batch", idle = false) { "purchase" in rig.stored() }
        rig.waitFor("the batch and a health report") {
            rig.batches().any { "purchase" in it.json } && rig.batches().any { "event_health_report" in it.json }
        }
        rig.collector.received().forEach(::println)

        val batch = rig.batches().first { "purchase" in it.json }
        assertTrue("x-content matches", batch.digestMatches)
        val events = JsonParser.parseString(JsonParser.parseString(batch.json).asJsonObject["payload"].asString)
        val purchase = events.asJsonArray.map { it.asJsonObject }.first { it["event"].asString == "purchase" }
        assertEquals("gold", purchase["params"].asJsonObject["up"].asJsonObject["tier"].asString)
        rig.waitFor("the sent row's deletion") { "purchase" !in rig.stored() }
    }
}
