package com.netflix.mediaclient.service.c

import com.netflix.games.internal.ElapsedClock

/** The websocket connection as an agent offers it: listeners, sending, and the connection's state. */
interface ConnectionState {
    /** Adds [collector], which hears the connection's messages and state changes. */
    fun addCollector(collector: WebsocketBridgeListener)

    /** Sends [message]; false when there is no socket to send it on. */
    fun send(message: String): Boolean

    /** The connection's state. */
    fun state(): State

    /** The connection's states. */
    enum class State { CLOSED, OPENING, OPEN, AUTHENTICATED, CLOSING }

    /** The connection's state with what decides the next step: reopen after a close, and the failures in a row. */
    class Tracker {
        @Volatile private var state = State.CLOSED
        @Volatile private var reopen = false
        @Volatile private var reset = false
        @Volatile private var failures = 0
        @Volatile private var openingSince = 0L

        /** Open or opening. */
        fun isOpenOrOpening(): Boolean =
            state == State.OPENING || state == State.OPEN || state == State.AUTHENTICATED

        /** Marks it opening; [isReset] starts the failure count anew. */
        fun markOpening(isReset: Boolean) {
            if (isReset) failures = 0
            state = State.OPENING
            reopen = false
            reset = false
            openingSince = ElapsedClock.elapsedRealtime()
        }

        /** Back to closed after an error. */
        fun markFailed() {
            state = State.CLOSED
        }

        /** Marks it closing; once closed it reopens when [isClosing], anew when [isProfileChanged]. */
        fun markClosing(isProfileChanged: Boolean, isClosing: Boolean) {
            state = State.CLOSING
            reopen = isClosing
            reset = isProfileChanged
        }

        /** Marks it open, which starts the failure count anew. */
        fun markOpen() {
            state = State.OPEN
            failures = 0
        }

        /** Milliseconds from opening to open. */
        fun openingTime(): Long = ElapsedClock.elapsedRealtime() - openingSince

        /** Marks it closed. */
        fun markClosed() {
            state = State.CLOSED
        }

        /** Reopen now that it is closed. */
        fun shouldReopen(): Boolean = reopen

        /** The reopen starts the failure count anew. */
        fun isReopenReset(): Boolean = reset

        /** The client has started closing it. */
        fun isClosing(): Boolean = state == State.CLOSING

        /** Counts a failed attempt. */
        fun countFailure() {
            failures++
        }

        /** The immediate retries are used up: the next one waits for the backoff. */
        fun immediateRetriesUsedUp(): Boolean = failures >= MAX_IMMEDIATE_RETRIES

        /** Marks it authenticated. */
        fun markAuthenticated() {
            state = State.AUTHENTICATED
        }

        /** Starts the failure count anew. */
        fun resetFailures() {
            failures = 0
        }

        /** The state. */
        fun state(): State = state

        private companion object {
            const val MAX_IMMEDIATE_RETRIES = 3
        }
    }
}
