package com.netflix.games.internal

import android.os.SystemClock

/** The elapsed-time clock. */
class ElapsedClock {
    companion object {
        /** Milliseconds since boot, sleep included. */
        @JvmStatic
        fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
    }
}
