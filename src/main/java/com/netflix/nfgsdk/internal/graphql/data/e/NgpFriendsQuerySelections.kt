/*
 * Describes, as Apollo compiled selections, the friends query's response. It is a required list of
 * friends, each with an ID, an optional handle and avatar, and an optional presence block nested
 * one level deeper.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.FloatType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_PlayerPresence
import com.netflix.nfgsdk.internal.graphql.data.type.NgpFriendshipFriendshipType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The selections of [NgpFriendsQuery], as its document writes them. */
object NgpFriendsQuerySelections {
  /**
   * Presence fields: once presence exists, status is required, while gameId (an Int) and updatedAt
   * (a Float) may be null.
   */
  private val __Presence: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "status",
        type = StringType.stringType.notNull()
      ).build(),
      CompiledField.Builder(
        name = "gameId",
        type = IntType.type()
      ).build(),
      CompiledField.Builder(
        name = "updatedAt",
        type = FloatType.floatType
      ).build()
  )

  /**
   * Per friend, only playerId is required; presence is nullable, so a friend without presence
   * carries none of status, gameId or updatedAt.
   */
  private val __NgpFriend: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "playerId",
        type = IdType.type().notNull()
      ).build(),
      CompiledField.Builder(
        name = "handle",
        type = StringType.stringType
      ).build(),
      CompiledField.Builder(
        name = "avatarUrl",
        type = StringType.stringType
      ).build(),
      CompiledField.Builder(
        name = "presence",
        type = NGPPresence_PlayerPresence.type
      ).selections(__Presence).build()
  )

  /**
   * ngpFriends is a non-null list of non-null entries; an empty list is allowed, and the query
   * passes no arguments.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpFriends",
        type = NgpFriendshipFriendshipType.type().notNull().list().notNull()
      ).selections(__NgpFriend).build()
  )

  val selections: List<CompiledSelection> = __root
}
