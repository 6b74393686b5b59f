package com.netflix.mediaclient.service.c

import android.content.Context
import com.netflix.mediaclient.service.user.UserAgent
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** Opens the websocket to [url] with okhttp, and holds the reconnect backoff. */
class WebSocketFactory(context: Context, private val url: String, userAgent: UserAgent) {
    private val client = OkHttpClient()
    private val backoff = ExponentialBackoff()

    /** Opens a websocket that reports to [listener]. */
    fun open(listener: WebSocketListener): WebSocket = client.newWebSocket(Request.Builder().url(url).build(), listener)

    /** The reconnect backoff. */
    fun backoff(): ExponentialBackoff = backoff
}
