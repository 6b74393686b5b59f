package com.netflix.mediaclient.service.c

/** The websocket bridge. */
interface WebsocketBridge {
    /** Starts it; later calls do nothing. */
    fun start()

    /** Sends [message]; false when there is no socket. */
    fun send(message: String): Boolean

    /** The connection's state. */
    fun state(): ConnectionState.State
}
