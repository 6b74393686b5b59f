package com.netflix.mediaclient.util

import android.os.SystemProperties

/** Reads Android system properties. */
object DebugUtils {
    /** The system property [key], or [default] when unset. */
    @JvmStatic
    fun putMetric(key: String, default: String): String? = SystemProperties.get(key, default)
}
