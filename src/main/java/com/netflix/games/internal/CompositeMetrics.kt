package com.netflix.games.internal

import android.os.SystemClock

/** The elapsed-time clock (ElapsedClock). */
class CompositeMetrics {
    companion object CompositeMetrics {
        /** Milliseconds since boot, sleep included. */
        @JvmStatic
        fun diff(): Long = SystemClock.elapsedRealtime()
    }
}
