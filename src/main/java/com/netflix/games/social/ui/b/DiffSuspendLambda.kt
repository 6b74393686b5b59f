package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

internal class DiffSuspendLambda(
    private val code: SocialUiAgentImpl,
    private val id: String
) {
    /**
     * Each lambda call builds a fresh DiffLambda1 or DiffLambda5; none is reused.
     */
    suspend operator fun invoke(agent: UserAgent) =
            code
                .CompositeMetrics(id, agent,
                    { client, metadata -> DiffLambda1()(client, metadata) },
                    { manager, player -> DiffLambda5()(manager, player) }
                )
}
