package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Network call to accept an incoming invite and update the local data layer
 *
 * @param socialUiAgent
 * @param playerId
 */
class AcceptInviteAction(
  private val socialUiAgent: SocialUiAgentImpl,
  private val playerId: String) {
  /**
   * Both steps go to the agent as lambdas, so CompositeMetrics decides whether and in what order
   * the request and the database update run.
   */
  suspend fun run(
    userAgent: UserAgent
  ): NetflixResult<SocialOperationResult> =
    socialUiAgent.CompositeMetrics(
      playerId,
      userAgent,
      { repository, id -> AcceptInviteRequestRunner().run(repository, id) },
      { databaseManager, player ->
        AcceptIncomingInviteAction()
          .run(databaseManager, player)
      }
    )
}
