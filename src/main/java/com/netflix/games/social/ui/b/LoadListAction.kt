package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.a.BlockedOperation
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds

/**
 * Loads the list entries built from the current state of the agent.
 *
 * @param socialUiAgent
 */
class LoadListAction(private val socialUiAgent: SocialUiAgentImpl) {
  suspend fun run(userAgent: UserAgent): NetflixResult<List<SocialPlayer>> {
    // Each run reads the agent afresh, so separate calls can yield different lists. The arguments
    // are positional and must keep BlockedOperation's order.
    val request = BlockedOperation(
      this.socialUiAgent
        .let { SocialUiAgentImpl.set(it) },
      this.socialUiAgent
        .let { SocialUiAgentImpl.equals(it) },
      this.socialUiAgent
        .let { SocialUiAgentImpl.toString(it) },
      this.socialUiAgent
        .let { SocialUiAgentImpl.isValid(it) },
      CorrelatorIds.newId(),
      this.socialUiAgent
        .let { SocialUiAgentImpl.CompositeMetricsCollectorBuilder(it) }
    )
    return request.set()
  }
}
