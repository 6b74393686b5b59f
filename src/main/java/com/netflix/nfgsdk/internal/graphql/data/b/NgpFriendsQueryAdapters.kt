/*
 * Converts the friends query response between JSON and typed objects along a three-level path:
 * DataAdapter handles the ngpFriends array, NgpFriendAdapter each friend, and PresenceAdapter the
 * optional presence object inside a friend. Each level reads its keys into local nullables in any
 * order, stops when selectName finds no more listed keys, then checks required fields; toJson
 * walks the same levels in a fixed key order. The obj(), list() and nullable() wrappers add object
 * brackets, array handling and JSON null handling around these adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendsQuery

/** Reads and writes the response data of [NgpFriendsQuery]. */
object NgpFriendsQueryAdapters {
  object DataAdapter : Adapter<NgpFriendsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpFriends")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendsQuery.Data {
      var _ngpFriends: List<NgpFriendsQuery.NgpFriend>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpFriends = NgpFriendAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without ngpFriends throws through missingField; an empty array gives an empty
      // friend list.
      return NgpFriendsQuery.Data(
        ngpFriends = _ngpFriends ?: missingField(reader, "ngpFriends"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendsQuery.Data) {
      writer.name("ngpFriends")
      NgpFriendAdapter.obj().list().toJson(writer, customScalarAdapters, value.ngpFriends)
    }
  }

  object NgpFriendAdapter : Adapter<NgpFriendsQuery.NgpFriend> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "handle", "avatarUrl", "presence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendsQuery.NgpFriend {
      var _playerId: String? = null
      var _handle: String? = null
      var _avatarUrl: String? = null
      var _presence: NgpFriendsQuery.Presence? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _handle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _avatarUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // presence is a nested object that may be absent or null; nullable() sits outside obj()
          // so a JSON null is caught before any object is opened.
          3 -> _presence = PresenceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A friend needs only playerId; handle, avatarUrl and presence default to null.
      return NgpFriendsQuery.NgpFriend(
        playerId = _playerId ?: missingField(reader, "playerId"),
        handle = _handle,
        avatarUrl = _avatarUrl,
        presence = _presence,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendsQuery.NgpFriend) {
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("handle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.handle)
      writer.name("avatarUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatarUrl)
      writer.name("presence")
      // Writes null for a missing presence rather than leaving the key out.
      PresenceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presence)
    }
  }

  object PresenceAdapter : Adapter<NgpFriendsQuery.Presence> {
    val RESPONSE_NAMES: List<String> = listOf("status", "gameId", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendsQuery.Presence {
      var _status: String? = null
      var _gameId: Int? = null
      var _updatedAt: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
          // gameId is read as an Int, unlike the string playerId.
          1 -> _gameId = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _updatedAt = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // status is the one required presence field; gameId and updatedAt may be null. Example:
      // {"status":"s","gameId":7} gives gameId 7 and updatedAt null.
      return NgpFriendsQuery.Presence(
        status = _status ?: missingField(reader, "status"),
        gameId = _gameId,
        updatedAt = _updatedAt,
      )
    }

    /**
     * Key order here matches RESPONSE_NAMES, though fromJson above does not depend on the order it
     * reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendsQuery.Presence) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("gameId")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.gameId)
      writer.name("updatedAt")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
}
