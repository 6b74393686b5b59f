package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpFriendsQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpFriendsQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/**
 * Query of the current player's friends, each with their presence.
 */
class NgpFriendsQuery : Query<NgpFriendsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpFriendsQueryAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
      .selections(NgpFriendsQuerySelections.selections)
      .build()

  override fun equals(other: Any?): Boolean = other is NgpFriendsQuery

  override fun hashCode(): Int = NgpFriendsQuery::class.hashCode()

  override fun toString(): String = "NgpFriendsQuery()"

  companion object {
    const val OPERATION_ID: String = "14e4ebd0-2b43-4328-b93c-bb5ded5d675a"

    val OPERATION_DOCUMENT: String =
        """query NgpFriends { ngpFriends { playerId handle avatarUrl presence { status gameId updatedAt } } }"""

    const val OPERATION_NAME: String = "NgpFriends"
  }

  /**
   * ngpFriends is non-null; an empty list means no friends.
   */
  data class Data(
    val ngpFriends: List<NgpFriend>,
  ) : Query.Data

  /**
   * A friend of the current player, with their presence when it is visible to us.
   */
  data class NgpFriend(
    val playerId: String,
    val handle: String?,
    val avatarUrl: String?,
    val presence: Presence?,
  )

  /**
   * A friend's presence: ONLINE or OFFLINE, the game they are in, and when it changed (ms since the epoch).
   */
  data class Presence(
    val status: String,
    val gameId: Int?,
    val updatedAt: Double?,
  )
}
