/*
 * Turns the blocked-players query response into typed objects and back. DataAdapter reads the
 * top-level ngpBlockedPlayers array and hands each element to NgpBlockedPlayerAdapter, wrapped by
 * obj() and list() so the object and array brackets are handled outside these adapters; toJson
 * follows the same path in reverse. Each fromJson collects fields into local nullables in whatever
 * order the JSON gives them, then checks the required ones once the object has no more listed
 * keys.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpBlockedPlayersQuery

/** Reads and writes the response data of [NgpBlockedPlayersQuery]. */
object NgpBlockedPlayersQueryAdapters {
  object DataAdapter : Adapter<NgpBlockedPlayersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpBlockedPlayers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpBlockedPlayersQuery.Data {
      var _ngpBlockedPlayers: List<NgpBlockedPlayersQuery.NgpBlockedPlayer>? = null

      // selectName yields the index of the next listed key, so JSON key order does not matter;
      // when no listed key remains it returns -1, which hits the else branch and ends the loop. A
      // key repeated in the input overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpBlockedPlayers = NgpBlockedPlayerAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent ngpBlockedPlayers key makes missingField throw; an empty array is accepted and
      // gives an empty list.
      return NgpBlockedPlayersQuery.Data(
        ngpBlockedPlayers = _ngpBlockedPlayers ?: missingField(reader, "ngpBlockedPlayers"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpBlockedPlayersQuery.Data) {
      writer.name("ngpBlockedPlayers")
      NgpBlockedPlayerAdapter.obj().list().toJson(writer, customScalarAdapters, value.ngpBlockedPlayers)
    }
  }

  object NgpBlockedPlayerAdapter : Adapter<NgpBlockedPlayersQuery.NgpBlockedPlayer> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "handle", "avatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpBlockedPlayersQuery.NgpBlockedPlayer {
      var _playerId: String? = null
      var _handle: String? = null
      var _avatarUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _handle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _avatarUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only playerId is required; handle and avatarUrl stay null when they are absent or JSON
      // null.
      return NgpBlockedPlayersQuery.NgpBlockedPlayer(
        playerId = _playerId ?: missingField(reader, "playerId"),
        handle = _handle,
        avatarUrl = _avatarUrl,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpBlockedPlayersQuery.NgpBlockedPlayer) {
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("handle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.handle)
      writer.name("avatarUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }
}
