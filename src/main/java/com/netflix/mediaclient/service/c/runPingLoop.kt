package com.netflix.mediaclient.service.c

import com.netflix.mediaclient.Log
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.netflix.games.internal.ElapsedClock

/**
 * The ping monitor's loop. After the initial delay it pings whenever the socket has been quiet for a
 * ping interval; when nothing comes back within the pong timeout it calls onTimeout and goes on
 * monitoring. A ping that was not sent (no socket) is not waited for: it tries again an interval later.
 */
internal suspend fun runPingLoop(monitor: PingMonitor) {
    delay(monitor.initialDelay)
    while (currentCoroutineContext().isActive) {
        val quiet = ElapsedClock.elapsedRealtime() - monitor.lastActivityTime
        if (quiet < monitor.pingInterval) {
            delay(monitor.pingInterval - quiet)
            continue
        }
        val before = monitor.lastActivityTime
        if (!monitor.sendPing()) {
            delay(monitor.pingInterval)
            continue
        }
        delay(monitor.pongTimeout)
        if (monitor.lastActivityTime == before) {
            Log.putMetric(monitor.logTag, "No answer to ping in ${monitor.pongTimeout} ms")
            monitor.onTimeout()
        }
    }
}
