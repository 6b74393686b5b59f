/*
 * Forwards to SocialUiAgentImpl.putMetric with the held agent, returning its result.
 */
package com.netflix.games.social.ui.b

internal class CreateMetricsContinuation(
    private val code: SocialUiAgentImpl
) {
    suspend operator fun invoke() =
        code
            .let { SocialUiAgentImpl.putMetric(it) }
}
