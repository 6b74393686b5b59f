package com.netflix.nfgsdk.internal.graphql.b

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.mediaclient.b.c.e.a.RequestPriority
import com.netflix.mediaclient.service.msl.MSLAgent

/**
 * The GraphQL repository: runs the SDK's operations on the game's backend through Apollo, as the
 * given profile (or the current one) with the credentials the MSL agent holds for it. The
 * backend's address is the setting [BACKEND_URL]; a failed call throws the ApolloException.
 */
class GraphQLRepository(private val agentRepository: com.netflix.mediaclient.service.AgentRepository) {
    private val client: ApolloClient by lazy {
        val url = System.getProperty(BACKEND_URL) ?: throw ApolloNetworkException("The setting $BACKEND_URL is not set")
        ApolloClient.Builder().serverUrl("$url/graphql").build()
    }

    /** Runs [query]; [requestName] names the request in the backend's logs. */
    suspend fun <D : Query.Data> query(
        query: Query<D>,
        profileId: String? = null,
        requestName: String? = null,
    ): ApolloResponse<D> = execute(client.query(query), profileId, requestName, RequestPriority.NORMAL)

    /** Runs [mutation]; [tag] names the request in the backend's logs. */
    suspend fun <D : Mutation.Data> mutate(
        mutation: Mutation<D>,
        priority: RequestPriority = RequestPriority.NORMAL,
        profileId: String? = null,
        tag: String? = null,
    ): ApolloResponse<D> = execute(client.mutation(mutation), profileId, tag, priority)

    private suspend fun <D : Operation.Data> execute(
        call: ApolloCall<D>,
        profileId: String?,
        requestName: String?,
        priority: RequestPriority,
    ): ApolloResponse<D> {
        val msl = agentRepository.CompositeMetrics("MSLAgent") as? MSLAgent
        val profile = profileId ?: msl?.currentUserId
        msl?.userIdToken(profile)?.let { call.addHttpHeader(AUTHORIZATION, it) }
        profile?.let { call.addHttpHeader(PROFILE_GUID, it) }
        requestName?.let { call.addHttpHeader(REQUEST_NAME, it) }
        call.addHttpHeader(PRIORITY, priority.name)
        val response = call.execute()
        response.exception?.let { throw it }
        return response
    }

    companion object {
        /** The setting (a system property) that holds the backend's base URL. */
        const val BACKEND_URL = "nfgsdk.backend.url"
        const val AUTHORIZATION = "Authorization"
        const val PROFILE_GUID = "X-Profile-Guid"
        const val REQUEST_NAME = "X-Request-Name"
        const val PRIORITY = "X-Request-Priority"
    }
}
