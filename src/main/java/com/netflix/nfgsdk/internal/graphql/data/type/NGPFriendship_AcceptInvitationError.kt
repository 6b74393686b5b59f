/*
 * Holds the Apollo ObjectType for the NGPFriendship_AcceptInvitationError GraphQL object, built
 * once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_AcceptInvitationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_AcceptInvitationError").build()
  }
}
