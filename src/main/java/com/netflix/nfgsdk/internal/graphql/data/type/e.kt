package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The reject-invitation error type, as the reject outcome union reaches it. */
class e {
    object diff {
        fun set(): ObjectType = NGPFriendship_RejectInvitationError.type
    }
}
