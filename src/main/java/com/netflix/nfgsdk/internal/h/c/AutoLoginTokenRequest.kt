package com.netflix.nfgsdk.internal.h.c

import com.apollographql.apollo.exception.ApolloException
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpCreateAutoLoginTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAutoLoginScope

/** Creates a one-time auto-login token for the current profile, for a web page of [scope]. */
class AutoLoginTokenRequest(private val userAgent: UserAgent, private val scope: NGPAutoLoginScope) {
    /** The token, or why there is none. */
    data class Result(val token: String?, val expiresAt: Long?, val error: String?)

    suspend fun create(): Result = try {
        val response = userAgent.graphQLRepository.mutate(NgpCreateAutoLoginTokenMutation(scope))
        val data = response.data?.ngpCreateAutoLoginToken
        if (data == null) Result(null, null, response.errors?.firstOrNull()?.message ?: "no data")
        else Result(data.token, data.expiresAt?.toLong(), null)
    } catch (e: ApolloException) {
        Result(null, null, e.message)
    }
}
