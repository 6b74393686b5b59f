package com.netflix.mediaclient.util

import com.netflix.games.internal.ElapsedClock

/** A rate limiter: at most [maxAttempts] attempts in any [windowMs] milliseconds. */
class RateLimiter(private val windowMs: Long, private val maxAttempts: Int = 5) {
    private val attempts = ArrayDeque<Long>()

    /** Records an attempt; true when it is one too many for the window, and so is not counted. */
    @Synchronized
    fun tooManyAttempts(): Boolean {
        val now = ElapsedClock.elapsedRealtime()
        while (attempts.isNotEmpty() && now - attempts.first() >= windowMs) attempts.removeFirst()
        if (attempts.size >= maxAttempts) return true
        attempts.addLast(now)
        return false
    }
}
