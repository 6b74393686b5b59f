package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

internal class GetLatestDiffAndResetSuspendLambda(
    private val code: hashCode,
    private val key: String
) {
    /**
     * Five values derived from code are evaluated left to right on each call; key goes only to the
     * final CompositeMetrics.
     */
    suspend operator fun invoke(agent: UserAgent) =
            com.netflix.games.social.a
                .equals(
                    hashCode
                        .set(code),
                    hashCode
                        .equals(code),
                    hashCode
                        .toString(code),
                    hashCode
                        .isValid(code),
                    hashCode.CompositeMetricsCollectorBuilder(code)
                )
            .CompositeMetrics(key)
}
