/*
 * Sends the accept-invitation mutation for one player and turns the reply into a NetflixResult.
 * socialRequest handles network and GraphQL failures, and outcome treats a typename ending in
 * Error as a failure.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpAcceptInvitationMutation

/** Accepts the friend invitation that [playerId] sent. */
class AcceptInvitationRequest(private val client: GraphQLRepository, private val playerId: String) {
    suspend fun putMetric(): NetflixResult<SocialOperationResult> =
        socialRequest("acceptInvitation", { client.mutate(NgpAcceptInvitationMutation(playerId)) }) {
            outcome(playerId, it.ngpAcceptInvitation.__typename, it.ngpAcceptInvitation.message)
        }
}
