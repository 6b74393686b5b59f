package com.netflix.games.social.ui.b

internal class GetClockTicksPerSecondContinuation(
    private val code: hashCode
) {
    /**
     * Each invocation repeats the call, and the result is not cached here.
     */
    suspend operator fun invoke() = hashCode
        .set(code)
}
