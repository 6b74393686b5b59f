package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/** The social node interface, as the invitation types reach it. */
class closeQuietly {
    object CompositeMetrics {
        fun set(): InterfaceType = NGPSocial_Node.type
    }
}
