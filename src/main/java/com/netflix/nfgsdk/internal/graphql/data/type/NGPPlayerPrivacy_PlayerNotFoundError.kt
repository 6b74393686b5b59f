package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The error for a block of a player who does not exist. */
class NGPPlayerPrivacy_PlayerNotFoundError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerNotFoundError")
            .interfaces(listOf(NGPSocial_ErrorOutcome.errorOutcome())).build()
    }
}
