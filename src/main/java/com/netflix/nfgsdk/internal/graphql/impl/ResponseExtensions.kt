package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse

/** What the backend says about a request. */
object ResponseExtensions {
    /** The backend's id of the request that gave [response], from the response's extensions. */
    @JvmStatic
    fun requestId(response: ApolloResponse<*>): String? = response.extensions["requestId"] as? String
}
