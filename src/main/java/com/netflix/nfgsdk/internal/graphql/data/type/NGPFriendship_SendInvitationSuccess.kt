/*
 * Holds a single schema object type for a sent invitation's success, declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The send-invitation success type. */
class NGPFriendship_SendInvitationSuccess {
    companion object {
        val type: ObjectType = ObjectType.Builder("NGPFriendship_SendInvitationSuccess").build()
    }
}
