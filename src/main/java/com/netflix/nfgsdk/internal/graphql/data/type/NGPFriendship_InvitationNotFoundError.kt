package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The error for an invitation that does not exist (accept and reject outcomes). */
class NGPFriendship_InvitationNotFoundError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_InvitationNotFoundError")
            .interfaces(listOf(NGPSocial_ErrorOutcome.errorOutcome())).build()
    }
}
