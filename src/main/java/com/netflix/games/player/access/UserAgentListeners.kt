package com.netflix.games.player.access

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentListenerAdapter

/** The access service's link to the user agent's listeners. */
class UserAgentListeners(private val userAgent: UserAgent) {
    /** Registers [listener] with the user agent. */
    fun set(listener: UserAgentListenerAdapter) = userAgent.addListener(listener)

    /** The app was paused; the listeners stay registered for its return. */
    fun putMetric() {
        Log.set("nf_AccessServiceImpl", "paused, user agent listeners kept")
    }
}
