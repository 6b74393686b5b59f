package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The error for an invitation sent to a player who does not exist. */
class target {
    private companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_PlayerNotFoundError")
            .interfaces(listOf(StringRequest.errorOutcome())).build()
    }

    object CompositeMetrics {
        fun set(): ObjectType = type
    }
}
