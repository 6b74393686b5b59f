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
class AppLifecycle(context: Context) : Application.ActivityLifecycleCallbacks {
    /** Hears the app come to the foreground ([onForeground]) and go to the background ([onBackground]). */
    interface Listener {
        fun onForeground(lifecycle: AppLifecycle)
        fun onBackground(lifecycle: AppLifecycle)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()
    private var started = 0
    private var latest: WeakReference<Activity>? = null

    /** The activity started last, while it is started. */
    val foreground: Activity? get() = latest?.get()

    init {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    /** Adds [listener]. */
    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    /** Removes [listener]. */
    fun remove(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        latest = WeakReference(activity)
        if (started++ == 0) listeners.forEach { it.onForeground(this) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (latest?.get() === activity) latest = null
        if (started > 0 && --started == 0) listeners.forEach { it.onBackground(this) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
