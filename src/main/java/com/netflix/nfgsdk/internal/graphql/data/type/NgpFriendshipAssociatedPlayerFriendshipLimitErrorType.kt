/*
 * Builds the object type under the schema name NGPFriendship_AssociatedPlayerFriendshipLimitError
 * once, and both accessors return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NgpFriendshipAssociatedPlayerFriendshipLimitErrorType {
  private val type: ObjectType = ObjectType.Builder("NGPFriendship_AssociatedPlayerFriendshipLimitError").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = NgpFriendshipAssociatedPlayerFriendshipLimitErrorType.type()
  }
}
