package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The acknowledge-notification error type, as its outcome union reaches it. */
class newFuture {
    object diff {
        fun CompositeMetrics(): ObjectType = NGPSocial_AcknowledgeNotificationError.type
    }
}
