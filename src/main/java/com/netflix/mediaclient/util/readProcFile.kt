package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper

/** Main-thread helpers. */
object readProcFile {
    /** The main thread's handler. */
    @JvmField
    val diff: Handler = Handler(Looper.getMainLooper())

    /** Asserts that the caller runs on the main thread. */
    @JvmStatic
    fun CompositeMetrics(): Boolean {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not on the main thread" }
        return true
    }
}
