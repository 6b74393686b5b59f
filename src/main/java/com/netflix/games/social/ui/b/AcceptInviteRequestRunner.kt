package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.AcceptInvitationRequest
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository

/**
 * Sends the network request for accepting an incoming invite.
 *
 * @param repository
 * @param playerId
 */
class AcceptInviteRequestRunner {
  /**
   * Returns the network result as is, so a failed request reaches the caller without being handled
   * here.
   */
  suspend fun run(
    repository: GraphQLRepository,
    playerId: String
  ): NetflixResult<SocialOperationResult> {
    val networkRepository = AcceptInvitationRequest(repository, playerId)
    return networkRepository.putMetric()
  }
}
