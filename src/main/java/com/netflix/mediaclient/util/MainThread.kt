package com.netflix.mediaclient.util

import android.os.Handler
import android.os.Looper

/** Main-thread helpers. */
object MainThread {
    /** The main thread's handler. */
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    /** Asserts that the caller runs on the main thread. */
    @JvmStatic
    fun assertMainThread(): Boolean {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not on the main thread" }
        return true
    }
}
