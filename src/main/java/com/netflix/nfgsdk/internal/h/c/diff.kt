package com.netflix.nfgsdk.internal.h.c

import com.apollographql.apollo.exception.ApolloException
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpCreateAutoLoginTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateResult

/** Creates a one-time auto-login token for the current profile, for a web page of [scope]. */
class diff(private val userAgent: UserAgent, private val scope: ParentalGateResult) {
    /** The token, or why there is none. */
    data class putMetric(val token: String?, val expiresAt: Long?, val error: String?)

    suspend fun diff(): putMetric = try {
        val response = userAgent.graphQLRepository.set(NgpCreateAutoLoginTokenMutation(scope))
        val data = response.data?.ngpCreateAutoLoginToken
        if (data == null) putMetric(null, null, response.errors?.firstOrNull()?.message ?: "no data")
        else putMetric(data.token, data.expiresAt?.toLong(), null)
    } catch (e: ApolloException) {
        putMetric(null, null, e.message)
    }
}
