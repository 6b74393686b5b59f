package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.CompositeMetrics
import com.netflix.games.social.network.SocialOperationResult

internal class DiffLambda1 {
    suspend operator fun invoke(
        client: com.netflix.nfgsdk.internal.graphql.b.GraphQLRepository,
        metadata: String
    ): NetflixResult<SocialOperationResult> {
        // A new CompositeMetrics is built on every call, and its result is returned unchanged.
        return CompositeMetrics(client, metadata)
            .putMetric()
    }
}
