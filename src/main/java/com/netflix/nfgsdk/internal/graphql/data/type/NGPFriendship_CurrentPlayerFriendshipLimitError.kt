/*
 * Holds the Apollo ObjectType for the NGPFriendship_CurrentPlayerFriendshipLimitError GraphQL
 * object, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_CurrentPlayerFriendshipLimitError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPFriendship_CurrentPlayerFriendshipLimitError").build()
  }
}
