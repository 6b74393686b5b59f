/*
 * Holds the Apollo ObjectType for the NGPFriendship_DuplicateInvitationError GraphQL object, built
 * once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_DuplicateInvitationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_DuplicateInvitationError").build()
  }
}
