package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The reject-invitation success type. */
class getTotalDuration {
    private companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationSuccess").build()
    }

    object getMetric {
        fun set(): ObjectType = type
    }
}
