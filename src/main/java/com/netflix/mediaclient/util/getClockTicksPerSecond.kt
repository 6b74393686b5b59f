package com.netflix.mediaclient.util

/** String helpers. */
object getClockTicksPerSecond {
    /** True when [s] is null or empty. */
    @JvmStatic
    fun CompositeMetrics(s: String?): Boolean = s.isNullOrEmpty()

    /** True when [s] holds text. */
    @JvmStatic
    fun diff(s: String?): Boolean = !s.isNullOrEmpty()

    /** Null-safe equality. */
    @JvmStatic
    fun diff(a: String?, b: String?): Boolean = a == b
}
