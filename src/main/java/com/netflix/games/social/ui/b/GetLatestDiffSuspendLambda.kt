package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

internal class GetLatestDiffSuspendLambda(
    private val code: hashCode
) {
    /**
     * The four values derived from code are computed in argument order, left to right, on every
     * invocation.
     */
    suspend operator fun invoke(agent: UserAgent) =
            com.netflix.games.social.a
                .FriendsFlowOperation(
                    hashCode
                        .equals(code),
                    hashCode
                        .toString(code),
                    hashCode
                        .isValid(code),
                    hashCode.CompositeMetricsCollectorBuilder(code)
                )
            .CompositeMetrics()
}
