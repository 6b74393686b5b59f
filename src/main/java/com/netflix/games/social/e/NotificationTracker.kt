/*
 * Records invite-notification views and clicks by passing the view, the single player's id and the
 * title to Log.set under one tag; neither method keeps any state.
 */
package com.netflix.games.social.e

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log

/** Tracks the invite notifications: shown ([presented]) and clicked ([selected]). */
class NotificationTracker {
    fun presented(appView: AppView, userId: String?, title: String?) {
        Log.set(TAG, "presented %s %s: %s", appView, userId, title)
    }

    fun selected(appView: AppView, userId: String?, title: String?) {
        Log.set(TAG, "selected %s %s: %s", appView, userId, title)
    }

    private companion object {
        const val TAG = "nf_socialNotification"
    }
}
