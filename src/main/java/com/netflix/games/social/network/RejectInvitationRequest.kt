/*
 * Sends the reject-invitation mutation for gamerId. socialRequest returns network and GraphQL
 * failures as errors, and a reply typename ending in Error becomes an error carrying the server's
 * message.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpRejectInvitationMutation

/** Rejects the friend invitation that [gamerId] sent. */
class RejectInvitationRequest(private val client: GraphQLRepository, private val gamerId: String) {
    suspend fun CompositeMetrics(): NetflixResult<SocialOperationResult> =
        socialRequest("rejectInvitation", { client.mutate(NgpRejectInvitationMutation(gamerId)) }) {
            outcome(gamerId, it.ngpRejectInvitation.__typename, it.ngpRejectInvitation.message)
        }
}
