package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The error for an invitation sent to a player who does not exist. */
class NGPFriendship_PlayerNotFoundError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_PlayerNotFoundError")
            .interfaces(listOf(NGPSocial_ErrorOutcome.errorOutcome())).build()
    }
}
