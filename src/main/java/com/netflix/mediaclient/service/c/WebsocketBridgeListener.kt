package com.netflix.mediaclient.service.c

/** Hears the websocket bridge. */
interface WebsocketBridgeListener {
    /** The connection closed. */
    fun onClosed()

    /** An application message came. */
    fun onMessage(text: String)

    /** The connection is authenticated. */
    fun onAuthenticated(state: ConnectionState.Tracker)

    /** True keeps the socket open while the app is in the background. */
    fun keepOpenInBackground(): Boolean
}
