package androidx.room

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture
import com.applovin.exoplayer2.h.m_2
import com.applovin.exoplayer2.h.q_2
import com.applovin.exoplayer2.m.n
import com.applovin.exoplayer2.v
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.Balloon

// Runs one of several deferred calls, chosen by [c], on the captured arguments [d], [e] and [f].
class e_2(
    val c: Int,
    val d: Any?,
    val e: Any?,
    val f: Any?
) : Runnable {

    /**
     * Each branch casts d, e and f to its target's types, so a c paired with the wrong arguments
     * throws ClassCastException.
     */
    override fun run() {
        when (c) {
            0 -> QueryInterceptorDatabase.f((d as QueryInterceptorDatabase), e as String, f as Array<Any?>)
            1 -> QueryInterceptorDatabase.h(d as QueryInterceptorDatabase, e as String, f as List<*>)
            2 -> Processor.c(d as Processor, e as ListenableFuture<*>, f as WorkerWrapper)
            3 -> WorkerUpdater.b(d as SettableFuture<*>, e as WorkManagerImpl, f as WorkRequest)
            4 -> com.applovin.exoplayer2.b.g_2.a_2.f(d as com.applovin.exoplayer2.b.g_2.a_2, e as v, f as com.applovin.exoplayer2.c.h)
            5 -> com.applovin.exoplayer2.d.g_2.a_2.a(d as com.applovin.exoplayer2.d.g_2.a_2, e as com.applovin.exoplayer2.d.g_2, f as Exception)
            6 -> q_2.a_2.c(d as q_2.a_2, e as q_2, f as m_2)
            7 -> n.a_2.c(d as n.a_2, e as v, f as com.applovin.exoplayer2.c.h)
            8 -> SessionManager.b(d as SessionManager, e as Context, f as PerfSession)
            9 -> TransportManager.f(d as TransportManager, e as TraceMetric, f as ApplicationProcessState)
            10 -> TransportManager.e(d as TransportManager, e as NetworkRequestMetric, f as ApplicationProcessState)
            11 -> TransportManager.a(d as TransportManager, e as GaugeMetric, f as ApplicationProcessState)
            12 -> ConfigGetParameterHandler.a(d as BiConsumer<String, ConfigContainer>, e as String, f as ConfigContainer)
            else -> {
                // Casts as statements smart-cast d, e and f for the rest of this branch.
                d as Balloon
                e as View
                f as AppCompatImageView
                val builder = d.d
                // With ALIGN_FIXED the configured orientation stays; otherwise it may flip to the
                // anchor's other side.
                if (builder.j != ArrowOrientationRules.ALIGN_FIXED) {
                    val anchorRect = Rect()
                    e.getGlobalVisibleRect(anchorRect)
                    // Index 1 holds the balloon content's on-screen y.
                    val balloonPosition = intArrayOf(0, 0)
                    d.f.contentView.getLocationOnScreen(balloonPosition)
                    // A TOP arrow with content starting above the anchor's bottom switches to
                    // BOTTOM, and a BOTTOM arrow below its top switches to TOP.
                    if (builder.k == ArrowOrientation.TOP && balloonPosition[1] < anchorRect.bottom) {
                        builder.k = ArrowOrientation.BOTTOM
                    } else if (builder.k == ArrowOrientation.BOTTOM && balloonPosition[1] > anchorRect.top) {
                        builder.k = ArrowOrientation.TOP
                    }
                    // Runs only when the rule is not ALIGN_FIXED, after any flip.
                    d.n()
                }
                val builderArrowOrientation = builder.k
                // When builder.M is set, START and END swap; TOP and BOTTOM pass through.
                val arrowOrientation = if (builder.M) {
                    when (builderArrowOrientation) {
                        ArrowOrientation.START -> ArrowOrientation.END
                        ArrowOrientation.END -> ArrowOrientation.START
                        else -> builderArrowOrientation
                    }
                } else {
                    builderArrowOrientation
                }
                // Any other orientation leaves position and rotation untouched.
                when (arrowOrientation) {
                    ArrowOrientation.BOTTOM -> {
                        f.rotation = 180f
                        f.x = d.i(e)
                        // Placed one pixel above d.e.d's bottom edge: y = 100, height = 50 gives
                        // 149.
                        f.y = (d.e.d.y + d.e.d.height) - 1
                        ViewCompat.setElevation(f, 0f)
                    }

                    ArrowOrientation.TOP -> {
                        f.rotation = 0f
                        f.x = d.i(e)
                        // With d.e.d.y = 100 and builder.g = 24, y = 77.
                        f.y = d.e.d.y - builder.g + 1
                    }

                    ArrowOrientation.START -> {
                        f.rotation = -90f
                        f.x = d.e.d.x - builder.g + 1
                        f.y = d.j(e)
                    }

                    ArrowOrientation.END -> {
                        f.rotation = 90f
                        // One pixel inside d.e.d's right edge: x = 10, width = 200 gives 209.
                        f.x = d.e.d.x + d.e.d.width - 1
                        f.y = d.j(e)
                    }

                    else -> {}
                }
                // The arrow is positioned in every case; builder.e only decides whether it shows.
                f.visibility = if (builder.e) View.VISIBLE else View.GONE
            }
        }
    }
}
