package com.netflix.mediaclient.service.c

import java.util.concurrent.CopyOnWriteArrayList

/** Hands the bridge's events on to every collector added; one wish to stay open in the background is enough. */
class WebsocketBridgeListeners : WebsocketBridgeListener {
    private val collectors = CopyOnWriteArrayList<WebsocketBridgeListener>()

    /** Adds [collector]. */
    fun add(collector: WebsocketBridgeListener) {
        collectors.addIfAbsent(collector)
    }

    override fun onClosed() = collectors.forEach { it.onClosed() }

    override fun onMessage(text: String) = collectors.forEach { it.onMessage(text) }

    override fun onAuthenticated(state: ConnectionState.Tracker) = collectors.forEach { it.onAuthenticated(state) }

    override fun keepOpenInBackground(): Boolean = collectors.any { it.keepOpenInBackground() }
}
