package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The error for a block of a player who is already blocked. */
class NGPPlayerPrivacy_AlreadyBlockedError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_AlreadyBlockedError")
            .interfaces(listOf(NGPSocial_ErrorOutcome.errorOutcome())).build()
    }
}
