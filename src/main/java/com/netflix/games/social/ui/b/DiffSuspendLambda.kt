package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.user.UserAgent

internal class DiffSuspendLambda(
    private val code: SocialUiAgentImpl,
    private val id: String
) {
    /**
     * Each lambda call builds a fresh BlockPlayerNetworkStep or BlockPlayerLocalStep; none is reused.
     */
    suspend operator fun invoke(agent: UserAgent) =
            code
                .CompositeMetrics(id, agent,
                    { client, metadata -> BlockPlayerNetworkStep()(client, metadata) },
                    { manager, player -> BlockPlayerLocalStep()(manager, player) }
                )
}
