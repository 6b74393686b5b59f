package com.netflix.mediaclient.service.c

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.WebSocket
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ping monitor for websocket clients.
 *
 * Sends ping messages over the websocket and keeps track of the last activity time.
 */
class PingMonitor(
    internal val pingInterval: Long = 30000L,
    internal val pongTimeout: Long = pingInterval / 3,
    internal val reconnectDelay: Long = 5 * 60 * 1000L,
    val initialDelay: Long = 5 * 1000L,
    internal val onTimeout: () -> Unit,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
) {
    /**
     * Ping intervals are counted from lastActivityTime. With the defaults, pingInterval is 30000,
     * pongTimeout is 30000 / 3 = 10000 and reconnectDelay is 300000.
     */
    internal val logTag: String = "nf_websocket_ping"
    private val pingMessage: String = "ECHO ping"

    /**
     * Stays 0 until markActivity runs.
     */
    internal var lastActivityTime: Long = 0
    private val running = AtomicBoolean(false)
    private var socket: WebSocket? = null
    private var monitorJob: Job? = null

    /**
     * Restarts ping monitoring, stopping any running monitor first.
     */
    fun restart() {
        // Cancels and clears any earlier loop first, so at most one job is held in monitorJob.
        monitorJob?.cancel()
        monitorJob = null
        running.set(false)
        Log.set(logTag, "Ping monitoring stopped")

        // running was cleared just above, so this succeeds unless another thread sets it in
        // between.
        if (running.compareAndSet(false, true)) {
            Log.set(logTag, "Starting ping monitoring system...")
            // Set before the loop launches so the first timing is measured from now, not from 0.
            markActivity()
            monitorJob = scope.launch {
                runPingLoop(monitor = this@PingMonitor)
            }
        } else {
            Log.set(logTag, "Ping monitoring already running, skipping start")
        }
    }

    fun setSocket(newSocket: WebSocket?) {
        socket = newSocket
    }

    /**
     * Refreshes the activity timestamp to current time.
     */
    fun markActivity() {
        lastActivityTime = com.netflix.games.internal.ElapsedClock.elapsedRealtime()
    }

    fun reconnectDelay(): Long = reconnectDelay

    /** Sends a ping; false when it was not sent. */
    internal fun sendPing(): Boolean {
        // Without a socket the ping is skipped and only a log is written.
        if (socket == null) {
            Log.putMetric(logTag, "Websocket not opened, unable to send ping!")
            return false
        }
        Log.set(logTag, "Sending ping")
        return socket?.send(pingMessage) == true
    }
}
