package com.netflix.mediaclient.util

/** String helpers. */
object StringUtils {
    /** True when [s] is null or empty. */
    @JvmStatic
    fun isEmpty(s: String?): Boolean = s.isNullOrEmpty()

    /** True when [s] holds text. */
    @JvmStatic
    fun isNotEmpty(s: String?): Boolean = !s.isNullOrEmpty()

    /** Null-safe equality. */
    @JvmStatic
    fun safeEquals(a: String?, b: String?): Boolean = a == b
}
