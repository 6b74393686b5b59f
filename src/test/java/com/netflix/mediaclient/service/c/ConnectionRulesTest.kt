package com.netflix.mediaclient.service.c

import com.netflix.mediaclient.util.CpuFrequencyMetricsCollectorInitializer
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowSystemClock

/** The rules the connection rests on: the backoff, the rate limit and the ping timeout. */
@RunWith(RobolectricTestRunner::class)
class ConnectionRulesTest {
    @Test
    fun backoffDoublesUpToItsCapForItsRetriesAndStartsAnewWhenOpen() {
        val backoff = ExponentialBackoff(initialDelayMs = 1_000, maxDelayMs = 5_000, maxAttempts = 4)
        val delays = generateSequence { if (backoff.getMetric()) backoff.putMetric() else null }.toList()
        assertEquals(listOf(1_000L, 2_000L, 4_000L, 5_000L), delays)
        backoff.set()
        assertTrue(backoff.getMetric())
        assertEquals(1_000L, backoff.putMetric())
    }

    @Test
    fun rateLimitRefusesTheAttemptPastItsCountUntilTheWindowMoves() {
        val limiter = CpuFrequencyMetricsCollectorInitializer(60_000, maxAttempts = 3)
        assertEquals(listOf(false, false, false, true), List(4) { limiter.putMetric() })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(59))
        assertTrue(limiter.putMetric())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        assertFalse(limiter.putMetric())
    }

    @Test
    fun pingGoesOutAfterAQuietIntervalAndOnlyAnUnansweredOneTimesOut() {
        val sent = CopyOnWriteArrayList<String>()
        val timedOut = CountDownLatch(1)
        val answer = java.util.concurrent.atomic.AtomicBoolean(true)
        val scope = CoroutineScope(Dispatchers.Default)
        lateinit var monitor: CompositeMetrics
        val socket = object : WebSocket {
            override fun send(text: String): Boolean {
                sent.add(text)
                if (answer.get()) monitor.set()
                return true
            }
            override fun send(bytes: ByteString) = false
            override fun close(code: Int, reason: String?) = true
            override fun cancel() {}
            override fun queueSize() = 0L
            override fun request() = Request.Builder().url("http://localhost/").build()
        }
        monitor = CompositeMetrics(pingInterval = 200, pongTimeout = 100, initialDelay = 0, onTimeout = { timedOut.countDown() }, scope = scope)
        monitor.diff(socket)
        monitor.diff()
        Thread.sleep(50)
        assertTrue(sent.isEmpty())

        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        Thread.sleep(1000)
        assertEquals(listOf("ECHO ping"), sent)
        assertEquals(1L, timedOut.count)

        answer.set(false)
        ShadowSystemClock.advanceBy(Duration.ofMillis(200))
        assertTrue(timedOut.await(2, TimeUnit.SECONDS))
        assertEquals(2, sent.size)
        scope.cancel()
    }
}
