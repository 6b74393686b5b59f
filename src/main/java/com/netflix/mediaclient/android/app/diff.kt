package com.netflix.mediaclient.android.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's lifecycle: foreground while one of its activities is started, background when the last
 * one stops. Listeners hear each change on the main thread.
 */
class diff(context: Context) : Application.ActivityLifecycleCallbacks {
    /** Hears the app come to the foreground ([CompositeMetrics]) and go to the background ([set]). */
    interface getMetric {
        fun CompositeMetrics(lifecycle: diff)
        fun set(lifecycle: diff)
    }

    private val listeners = CopyOnWriteArrayList<getMetric>()
    private var started = 0
    private var latest: WeakReference<Activity>? = null

    /** The activity started last, while it is started. */
    val foreground: Activity? get() = latest?.get()

    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    /** Adds [listener]. */
    fun CompositeMetrics(listener: getMetric) {
        listeners.addIfAbsent(listener)
    }

    /** Removes [listener]. */
    fun remove(listener: getMetric) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        latest = WeakReference(activity)
        if (started++ == 0) listeners.forEach { it.CompositeMetrics(this) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (latest?.get() === activity) latest = null
        if (started > 0 && --started == 0) listeners.forEach { it.set(this) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
