package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log

private const val TAG = "nf_socialNetwork"

/** The code of a social call that failed: on the network, with GraphQL errors, or with an error outcome. */
internal const val SOCIAL_REQUEST_FAILED = -1

/**
 * Runs [request] and maps its data with [map]; a thrown ApolloException, GraphQL errors or missing
 * data become an error result.
 */
internal suspend fun <D : Operation.Data, T> socialRequest(
    name: String,
    request: suspend () -> ApolloResponse<D>,
    map: (D) -> NetflixResult<T>,
): NetflixResult<T> {
    val response = try {
        request()
    } catch (e: ApolloException) {
        Log.putMetric(TAG, "%s failed: %s", name, e.message)
        return NetflixResult.withError(SOCIAL_REQUEST_FAILED, e.message)
    }
    val data = response.data
    if (response.hasErrors() || data == null) {
        val message = response.errors?.firstOrNull()?.message ?: "no data"
        Log.putMetric(TAG, "%s failed: %s", name, message)
        return NetflixResult.withError(SOCIAL_REQUEST_FAILED, message)
    }
    return map(data)
}

/** A social mutation's outcome: success unless the server answered with an error type ([message] tells why). */
internal fun outcome(playerId: String, typename: String, message: String?): NetflixResult<SocialOperationResult> =
    if (typename.endsWith("Error")) NetflixResult.withError(SOCIAL_REQUEST_FAILED, message ?: typename)
    else NetflixResult.withData(SocialOperationResult(playerId, typename))
