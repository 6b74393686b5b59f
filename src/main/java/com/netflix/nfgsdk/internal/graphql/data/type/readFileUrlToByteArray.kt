package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/** The notification-aware node interface, as the received invitation reaches it. */
class readFileUrlToByteArray {
    object getMetric {
        fun CompositeMetrics(): InterfaceType = NotificationAwareNode.type()
    }
}
