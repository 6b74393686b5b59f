/*
 * Builds the NGPFriendship_Friendship GraphQL object type once and returns that instance from both
 * accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NgpFriendshipFriendshipType {
  private val type: ObjectType = ObjectType.Builder("NGPFriendship_Friendship").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = NgpFriendshipFriendshipType.type()
  }
}
