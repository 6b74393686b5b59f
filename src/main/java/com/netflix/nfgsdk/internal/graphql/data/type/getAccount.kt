package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The send-invitation success type. */
class getAccount {
    private companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationSuccess").build()
    }

    object CompositeMetrics {
        fun getMetric(): ObjectType = type
    }
}
