/*
 * Fetches one page of a leaderboard over GraphQL and returns the outcome as a
 * CompositeMetrics.diff. The constructor fixes the key, cursor, limit and direction, so one
 * instance describes one page request. fetchResult picks one of two queries by direction. Each
 * private fetch builds its request, runs it through userAgent.graphQLRepository, casts the
 * response data and hands the nested typenames and payload to ResultResolver, which decides
 * between success and an error code.
 */
package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.games.d.b.CompositeMetrics
import com.netflix.games.d.b.putMetric
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetricsCollectorBuilder
import com.netflix.nfgsdk.internal.graphql.data.getSnapshot
import com.netflix.nfgsdk.internal.graphql.impl.ResponseExtensions
import com.netflix.nfgsdk.internal.leaderboard.a.diff

class LeaderboardFetcher(
    private val requestName: String,
    private val leaderboardKey: String,
    private val cursor: String,
    private val limit: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {

    /**
     * The collector response has two typename levels, so it uses the four-argument resolve: the
     * outer typename is checked first, then the inner one.
     */
    private suspend fun fetchCollector(): diff {
        val request = CompositeMetricsCollectorBuilder(
            leaderboardKey,
            limit,
            cursor
        )
        // Anything thrown by this query or by dataAssertNoErrors happens before
        // ResultResolver.resolve is entered, so the resolver's ApolloException handling does not
        // cover it and it reaches the caller of fetchResult.
        val response = userAgent.graphQLRepository.query(
            query = request,
            requestName = requestName
        )
        val data = response.dataAssertNoErrors() as CompositeMetricsCollectorBuilder.set
        // The response's request id is passed as name, so it is attached to the result whether
        // that result is a success or an error.
        return ResultResolver.resolve(
            outerType = data.putMetric()?.diff(),
            innerType = data.putMetric()?.set()?.__typename,
            acceptData = data.putMetric()?.set()?.diff()?.getMetric(),
            name = ResponseExtensions.requestId(response)
        )
    }

    /**
     * The snapshot response has one typename level, so it uses the three-argument resolve.
     */
    private suspend fun fetchSnapshot(): diff {
        val request = getSnapshot(
            leaderboardKey,
            limit,
            cursor
        )
        val response = userAgent.graphQLRepository.query(
            query = request,
            requestName = requestName
        )
        val data = response.dataAssertNoErrors() as getSnapshot.diff
        return ResultResolver.resolve(
            type = data.CompositeMetrics()?.getMetric(),
            acceptData = data.CompositeMetrics()?.CompositeMetrics()?.set()?.diff(),
            name = ResponseExtensions.requestId(response)
        )
    }

    // Pages after the cursor use the collector query, all others the snapshot query.
    suspend fun fetchResult(): CompositeMetrics.diff {
        val result = if (direction == FetchDirection.AFTER) {
            fetchCollector()
        } else {
            fetchSnapshot()
        }
        // Copies the resolved result into the public result type; its first part is cast to
        // putMetric, so it must have that type at runtime.
        return CompositeMetrics.diff(
            result.set() as putMetric,
            result.putMetric(),
            result.getMetric()
        )
    }
}
