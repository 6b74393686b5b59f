/*
 * Sends the block mutation for one player. socialRequest turns a thrown ApolloException, GraphQL
 * errors or missing data into SOCIAL_REQUEST_FAILED, and outcome fails any reply whose typename
 * ends in Error.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpAddPlayerBlockMutation

/** Blocks [playerId]. */
class BlockPlayerRequest(private val client: GraphQLRepository, private val playerId: String) {
    suspend fun putMetric(): NetflixResult<SocialOperationResult> =
        socialRequest("addPlayerBlock", { client.mutate(NgpAddPlayerBlockMutation(playerId)) }) {
            outcome(playerId, it.ngpAddPlayerBlock.__typename, it.ngpAddPlayerBlock.message)
        }
}
