package com.netflix.mediaclient.service.c

import android.os.SystemClock
import com.netflix.mediaclient.util.RateLimiter
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSystemClock

/** The rules the connection rests on: the backoff, the rate limit and the ping monitor. */
@RunWith(RobolectricTestRunner::class)
class ConnectionRulesTest {
    @Test
    fun backoffDoublesUpToItsCapForItsRetriesAndStartsAnewWhenOpen() {
        val backoff = ExponentialBackoff(initialDelayMs = 1_000, maxDelayMs = 5_000, maxAttempts = 4)
        val delays = generateSequence { if (backoff.canRetry()) backoff.nextDelay() else null }.toList()
        assertEquals(listOf(1_000L, 2_000L, 4_000L, 5_000L), delays)
        backoff.reset()
        assertTrue(backoff.canRetry())
        assertEquals(1_000L, backoff.nextDelay())
    }

    @Test
    fun rateLimitRefusesTheAttemptPastItsCountUntilTheWindowMoves() {
        val limiter = RateLimiter(60_000, maxAttempts = 3)
        assertEquals(listOf(false, false, false, true), List(4) { limiter.tooManyAttempts() })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(59))
        assertTrue(limiter.tooManyAttempts())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertFalse(limiter.tooManyAttempts())
    }

    @Test
    fun pingGoesOutAfterAQuietIntervalAndOnlyAnUnansweredOneTimesOut() {
        val start = SystemClock.elapsedRealtime()
        val sent = CopyOnWriteArrayList<String>()
        val timeouts = AtomicInteger()
        val answer = AtomicBoolean(true)
        val scope = CoroutineScope(Dispatchers.Default)
        lateinit var monitor: PingMonitor
        val socket = object : WebSocket {
            override fun send(text: String): Boolean {
                sent.add("$text at ${SystemClock.elapsedRealtime() - start}")
                if (answer.get()) monitor.markActivity()
                return true
            }
            override fun send(bytes: ByteString) = false
            override fun close(code: Int, reason: String?) = true
            override fun cancel() {}
            override fun queueSize() = 0L
            override fun request() = Request.Builder().url("http://localhost/").build()
        }
        // As the bridge's close on a timeout does, the timeout drops the socket.
        monitor = PingMonitor(pingInterval = 200, pongTimeout = 100, initialDelay = 0, onTimeout = { timeouts.incrementAndGet(); monitor.setSocket(null) }, scope = scope)
        monitor.setSocket(socket)
        monitor.restart()

        // Each ping goes out after a quiet interval; the next one only after the last one's answer was checked.
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        waitFor { sent.size == 1 }
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        waitFor { sent.size == 2 }
        assertEquals(listOf("ECHO ping at 200", "ECHO ping at 400"), sent)
        assertEquals(0, timeouts.get())

        // An unanswered one times out; with no socket the ping is not sent and not waited for, twice over.
        answer.set(false)
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        waitFor { ShadowLog.getLogsForTag(monitor.logTag).count { it.msg.startsWith("Websocket not opened") } >= 2 }
        assertEquals(1, timeouts.get())
        // The monitor goes on after the timeout: a socket opened again is pinged.
        answer.set(true)
        monitor.setSocket(socket)
        waitFor { sent.size == 4 }
        scope.cancel()
    }

    private fun waitFor(cond: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(10)
        }
    }
}
