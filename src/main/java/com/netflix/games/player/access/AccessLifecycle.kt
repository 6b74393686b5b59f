package com.netflix.games.player.access

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The SDK's activity-lifecycle hook for the access service: the game's activities resuming and pausing. */
class AccessLifecycle(private val access: putMetric) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = access.onResume()

    override fun onActivityPaused(activity: Activity) = access.onPause()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
