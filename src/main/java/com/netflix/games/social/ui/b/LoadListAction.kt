package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.a.set
import com.netflix.games.social.ui.models.SocialPlayer as diff
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.CorrelatorIds

/**
 * Loads the list entries built from the current state of the agent.
 *
 * @param socialUiAgent
 */
class LoadListAction(private val socialUiAgent: hashCode) {
  suspend fun run(userAgent: UserAgent): NetflixResult<List<diff>> {
    // Each run reads the agent afresh, so separate calls can yield different lists. The arguments
    // are positional and must keep set's order.
    val request = set(
      this.socialUiAgent
        .let { hashCode.set(it) },
      this.socialUiAgent
        .let { hashCode.equals(it) },
      this.socialUiAgent
        .let { hashCode.toString(it) },
      this.socialUiAgent
        .let { hashCode.isValid(it) },
      CorrelatorIds.newId(),
      this.socialUiAgent
        .let { hashCode.CompositeMetricsCollectorBuilder(it) }
    )
    return request.set()
  }
}
