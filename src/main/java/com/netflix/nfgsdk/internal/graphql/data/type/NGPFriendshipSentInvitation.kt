/*
 * Holds the Apollo ObjectType named NGPFriendship_SentInvitation, which declares one interface,
 * the type held in NGPSocial_Node.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPFriendshipSentInvitation {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPFriendship_SentInvitation").interfaces(
                listOf(NGPSocial_Node.type)).build()
    }
}
