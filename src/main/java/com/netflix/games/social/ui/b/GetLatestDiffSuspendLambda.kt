/*
 * Builds a FriendsFlowOperation from four values read off the held SocialUiAgentImpl and returns
 * the result of its CompositeMetrics.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

internal class GetLatestDiffSuspendLambda(
    private val code: SocialUiAgentImpl
) {
    /**
     * The agent argument is not used, and unlike GetLatestDiffAndResetSuspendLambda no key or
     * set(code) value is passed.
     */
    suspend operator fun invoke(agent: UserAgent) =
            com.netflix.games.social.a
                .FriendsFlowOperation(
                    SocialUiAgentImpl
                        .equals(code),
                    SocialUiAgentImpl
                        .toString(code),
                    SocialUiAgentImpl
                        .isValid(code),
                    SocialUiAgentImpl.CompositeMetricsCollectorBuilder(code)
                )
            .CompositeMetrics()
}
