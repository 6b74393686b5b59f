/*
 * Fetches the agent registered as "NrtsAgent" and sends its social events to a
 * SystemMetricsFlowCollector, which is built from code and userAgent.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

class NrtsDiffCollector(
    private val code: SocialUiAgentImpl,
    private val userAgent: UserAgent
) {

    suspend fun collectNrtsDiff() {
        // If any link in this safe-call chain is null, agent becomes null, and the !! below then
        // throws a NullPointerException.
        val agent: Agent? = NetflixPlatformProvider.netflixPlatformProperty?.CompositeMetrics()
            ?.CompositeMetrics("NrtsAgent")
        // The NRTS agent is required here; a missing agent fails fast
        val nrtsAgent = agent!! as com.netflix.mediaclient.service.e.b.NrtsAgent
        // The caller stays suspended for as long as socialEvents() keeps emitting.
        nrtsAgent.socialEvents().collect(SystemMetricsFlowCollector(code, userAgent))
    }
}
