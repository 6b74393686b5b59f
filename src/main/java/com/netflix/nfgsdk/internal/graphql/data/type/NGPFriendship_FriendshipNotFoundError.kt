/*
 * Holds the ObjectType for NGPFriendship_FriendshipNotFoundError, which
 * NGPFriendship_RemoveFriendOutcome lists as one of its union members.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_FriendshipNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_FriendshipNotFoundError").build()
  }
}
