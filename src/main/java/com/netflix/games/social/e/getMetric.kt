package com.netflix.games.social.e

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log

/** Tracks the invite notifications (NotificationTracker): shown ([getMetric]) and clicked ([set]). */
class getMetric {
    fun getMetric(appView: AppView, userId: String?, title: String?) {
        Log.set(TAG, "presented %s %s: %s", appView, userId, title)
    }

    fun set(appView: AppView, userId: String?, title: String?) {
        Log.set(TAG, "selected %s %s: %s", appView, userId, title)
    }

    private companion object {
        const val TAG = "nf_socialNotification"
    }
}
