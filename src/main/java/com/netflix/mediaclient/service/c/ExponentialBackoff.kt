package com.netflix.mediaclient.service.c

/**
 * The reconnect backoff: each delay doubles from [initialDelayMs] up to [maxDelayMs], for at most
 * [maxAttempts] retries until [reset] starts it anew.
 */
class ExponentialBackoff(
    private val initialDelayMs: Long = 1_000L,
    private val maxDelayMs: Long = 30 * 60_000L,
    private val maxAttempts: Int = 10,
) {
    private var attempts = 0

    /** Starts anew (the connection opened). */
    @Synchronized
    fun reset() {
        attempts = 0
    }

    /** Another retry is allowed. */
    @Synchronized
    fun canRetry(): Boolean = attempts < maxAttempts

    /** The delay before the next retry, which it counts. */
    @Synchronized
    fun nextDelay(): Long = (initialDelayMs shl minOf(attempts++, 30)).coerceAtMost(maxDelayMs)
}
