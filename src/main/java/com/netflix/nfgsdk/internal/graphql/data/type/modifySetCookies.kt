package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The add-block success type, as the add-block outcome union reaches it. */
class modifySetCookies {
    object CompositeMetrics {
        fun diff(): ObjectType = NGPPlayerPrivacy_AddPlayerBlockSuccess.type
    }
}
