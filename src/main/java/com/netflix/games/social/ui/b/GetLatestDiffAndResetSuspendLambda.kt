/*
 * Builds an operation from five values read off the held SocialUiAgentImpl, then runs its
 * CompositeMetrics with the stored key and returns that result.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

internal class GetLatestDiffAndResetSuspendLambda(
    private val code: SocialUiAgentImpl,
    private val key: String
) {
    /**
     * The agent argument is not used, and every call reads all five values from code again and
     * builds a new operation.
     */
    suspend operator fun invoke(agent: UserAgent) =
            com.netflix.games.social.a
                .equals(
                    SocialUiAgentImpl
                        .set(code),
                    SocialUiAgentImpl
                        .equals(code),
                    SocialUiAgentImpl
                        .toString(code),
                    SocialUiAgentImpl
                        .isValid(code),
                    SocialUiAgentImpl.CompositeMetricsCollectorBuilder(code)
                )
            .CompositeMetrics(key)
}
