package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.BlockPlayerRequest
import com.netflix.games.social.network.SocialOperationResult

internal class BlockPlayerNetworkStep {
    suspend operator fun invoke(
        client: com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository,
        metadata: String
    ): NetflixResult<SocialOperationResult> {
        // A new BlockPlayerRequest is built on every call, and its result is returned unchanged.
        return BlockPlayerRequest(client, metadata)
            .putMetric()
    }
}
