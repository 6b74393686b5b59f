package com.netflix.mediaclient.service.c

import com.netflix.games.internal.ElapsedClock

/** The websocket connection as an agent offers it: listeners, sending, and the connection's state. */
interface putMetric {
    /** Adds [collector], which hears the connection's messages and state changes. */
    fun CompositeMetrics(collector: CompositeMetricsCollector)

    /** Sends [message]; false when there is no socket to send it on. */
    fun diff(message: String): Boolean

    /** The connection's state. */
    fun set(): CompositeMetrics

    /** The connection's states. */
    enum class CompositeMetrics { CLOSED, OPENING, OPEN, AUTHENTICATED, CLOSING }

    /** The connection's state with what decides the next step: reopen after a close, and the failures in a row. */
    class diff {
        @Volatile private var state = CompositeMetrics.CLOSED
        @Volatile private var reopen = false
        @Volatile private var reset = false
        @Volatile private var failures = 0
        @Volatile private var openingSince = 0L

        /** Open or opening. */
        fun putMetric(): Boolean =
            state == CompositeMetrics.OPENING || state == CompositeMetrics.OPEN || state == CompositeMetrics.AUTHENTICATED

        /** Marks it opening; [isReset] starts the failure count anew. */
        fun putMetric(isReset: Boolean) {
            if (isReset) failures = 0
            state = CompositeMetrics.OPENING
            reopen = false
            reset = false
            openingSince = ElapsedClock.elapsedRealtime()
        }

        /** Back to closed after an error. */
        fun getMetrics() {
            state = CompositeMetrics.CLOSED
        }

        /** Marks it closing; once closed it reopens when [isClosing], anew when [isProfileChanged]. */
        fun set(isProfileChanged: Boolean, isClosing: Boolean) {
            state = CompositeMetrics.CLOSING
            reopen = isClosing
            reset = isProfileChanged
        }

        /** Marks it open, which starts the failure count anew. */
        fun setIsValid() {
            state = CompositeMetrics.OPEN
            failures = 0
        }

        /** Milliseconds from opening to open. */
        fun set(): Long = ElapsedClock.elapsedRealtime() - openingSince

        /** Marks it closed. */
        fun isValid() {
            state = CompositeMetrics.CLOSED
        }

        /** Reopen now that it is closed. */
        fun equals(): Boolean = reopen

        /** The reopen starts the failure count anew. */
        fun CompositeMetricsCollector(): Boolean = reset

        /** The client has started closing it. */
        fun diff(): Boolean = state == CompositeMetrics.CLOSING

        /** Counts a failed attempt. */
        fun createMetrics() {
            failures++
        }

        /** The immediate retries are used up: the next one waits for the backoff. */
        fun getSnapshot(): Boolean = failures >= MAX_IMMEDIATE_RETRIES

        /** Marks it authenticated. */
        fun CompositeMetricsCollectorBuilder() {
            state = CompositeMetrics.AUTHENTICATED
        }

        /** Starts the failure count anew. */
        fun CompositeMetrics() {
            failures = 0
        }

        /** The state. */
        fun getMetric(): CompositeMetrics = state

        private companion object {
            const val MAX_IMMEDIATE_RETRIES = 3
        }
    }
}
