/*
 * Returns whatever SocialUiAgentImpl.set yields for the held agent instance.
 */
package com.netflix.games.social.ui.b

internal class GetClockTicksPerSecondContinuation(
    private val code: SocialUiAgentImpl
) {
    suspend operator fun invoke() = SocialUiAgentImpl
        .set(code)
}
