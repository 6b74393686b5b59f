/*
 * Builds the variable-free query for the blocked-player list and parses the reply. With no
 * variables, serializeVariables writes nothing and every instance is interchangeable, which the
 * equals, hashCode and toString overrides reflect. The data adapter reads the response into a list
 * of entries, each with an id, a handle and an avatar URL.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpBlockedPlayersQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpBlockedPlayersQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/**
 * Query of the players the current player has blocked.
 */
class NgpBlockedPlayersQuery : Query<NgpBlockedPlayersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpBlockedPlayersQueryAdapters.DataAdapter.obj()

  /**
   * Queries root at QueryArgumentDefinitions.queryType, whereas the mutations here use
   * ArgumentDefinitions.mutationType().
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
      .selections(NgpBlockedPlayersQuerySelections.selections)
      .build()

  /**
   * Any two instances are equal, since the query holds no state. A plain class is used because a
   * Kotlin data class needs at least one constructor property.
   */
  override fun equals(other: Any?): Boolean = other is NgpBlockedPlayersQuery

  /**
   * Hashes by class, matching equals, so every instance has the same hash.
   */
  override fun hashCode(): Int = NgpBlockedPlayersQuery::class.hashCode()

  override fun toString(): String = "NgpBlockedPlayersQuery()"

  companion object {
    const val OPERATION_ID: String = "9b6d247a-4936-43c7-b0f4-d171336df070"

    val OPERATION_DOCUMENT: String =
        """query NgpBlockedPlayers { ngpBlockedPlayers { playerId handle avatarUrl } }"""

    const val OPERATION_NAME: String = "NgpBlockedPlayers"
  }

  /**
   * ngpBlockedPlayers is non-null; an empty list means nobody is blocked.
   */
  data class Data(
    val ngpBlockedPlayers: List<NgpBlockedPlayer>,
  ) : Query.Data

  /**
   * A blocked player.
   */
  data class NgpBlockedPlayer(
    val playerId: String,
    val handle: String?,
    val avatarUrl: String?,
  )
}
