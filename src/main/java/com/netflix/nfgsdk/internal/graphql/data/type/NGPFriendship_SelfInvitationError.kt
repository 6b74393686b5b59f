package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The error for an invitation sent to oneself. */
class NGPFriendship_SelfInvitationError {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_SelfInvitationError")
            .interfaces(listOf(NGPSocial_ErrorOutcome.errorOutcome())).build()
    }
}
