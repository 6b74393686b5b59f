/*
 * Holds one schema object type for a rejected-invitation success, built once with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The reject-invitation success type. */
class NGPFriendship_RejectInvitationSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_RejectInvitationSuccess").build()
    }
}
