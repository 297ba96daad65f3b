/*
 * Turns activity lifecycle callbacks into named events. Once registered with an Application, each
 * create, start, resume, pause, stop and destroy builds a Bundle holding the activity's local
 * class name under "screen_class". It then passes that Bundle, with a matching "activity_..."
 * event name, to the callback its owner supplied.
 */
package com.valrodex.libs.analytics.implementation.main

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * eventCallback is invoked inline from each lifecycle callback, on whatever thread Android
 * delivers that callback on.
 */
internal class ActivityTracker(val eventCallback : (eventName:String, properties: Bundle) -> Unit) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A new Bundle per event; the saved state is not read.
        val bundle = Bundle()
        // localClassName drops the app package; for example, com.app.ui.MainActivity in package
        // com.app gives "ui.MainActivity".
        bundle.putString("screen_class",activity.localClassName)
        eventCallback.invoke("activity_created",bundle)
    }

    override fun onActivityDestroyed(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("screen_class",activity.localClassName)
        eventCallback.invoke("activity_destroyed",bundle)
    }

    override fun onActivityPaused(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("screen_class",activity.localClassName)
        eventCallback.invoke("activity_paused",bundle)
    }

    override fun onActivityResumed(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("screen_class",activity.localClassName)
        eventCallback.invoke("activity_resumed",bundle)
    }

    override fun onActivityStarted(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("screen_class",activity.localClassName)
        eventCallback.invoke("activity_started",bundle)
    }

    override fun onActivityStopped(activity: Activity) {
        val bundle = Bundle()
        bundle.putString("screen_class",activity.localClassName)
        eventCallback.invoke("activity_stopped",bundle)
    }

    /**
     * This callback emits no event, so only the other six lifecycle stages produce events.
     */
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

}
