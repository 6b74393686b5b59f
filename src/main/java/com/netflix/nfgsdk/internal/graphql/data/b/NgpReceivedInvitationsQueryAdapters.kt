/*
 * Converts the received-invitations query response between JSON and typed objects. DataAdapter
 * reads or writes the ngpReceivedInvitations array and passes each element to
 * NgpReceivedInvitationAdapter, with obj() and list() supplying the object and array handling
 * around it. Each fromJson stores values in local nullables as keys arrive in any order, leaves
 * its loop when selectName finds no further listed key, and only then checks required fields.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpReceivedInvitationsQuery

/** Reads and writes the response data of [NgpReceivedInvitationsQuery]. */
object NgpReceivedInvitationsQueryAdapters {
  object DataAdapter : Adapter<NgpReceivedInvitationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpReceivedInvitations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpReceivedInvitationsQuery.Data {
      var _ngpReceivedInvitations: List<NgpReceivedInvitationsQuery.NgpReceivedInvitation>? = null

      // The loop reads keys until selectName returns -1, so an ngpReceivedInvitations key
      // appearing twice keeps only its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpReceivedInvitations = NgpReceivedInvitationAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent ngpReceivedInvitations key throws through missingField, while an empty array
      // gives an empty list.
      return NgpReceivedInvitationsQuery.Data(
        ngpReceivedInvitations = _ngpReceivedInvitations ?: missingField(reader, "ngpReceivedInvitations"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpReceivedInvitationsQuery.Data) {
      writer.name("ngpReceivedInvitations")
      NgpReceivedInvitationAdapter.obj().list().toJson(writer, customScalarAdapters, value.ngpReceivedInvitations)
    }
  }

  object NgpReceivedInvitationAdapter : Adapter<NgpReceivedInvitationsQuery.NgpReceivedInvitation> {
    val RESPONSE_NAMES: List<String> = listOf("playerId", "handle", "avatarUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpReceivedInvitationsQuery.NgpReceivedInvitation {
      var _playerId: String? = null
      var _handle: String? = null
      var _avatarUrl: String? = null

      // Index 0 is playerId, 1 handle and 2 avatarUrl, matching the order of RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playerId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _handle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _avatarUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only playerId must be present; handle and avatarUrl stay null when missing. Example:
      // {"playerId":"p","handle":null} gives handle null and avatarUrl null.
      return NgpReceivedInvitationsQuery.NgpReceivedInvitation(
        playerId = _playerId ?: missingField(reader, "playerId"),
        handle = _handle,
        avatarUrl = _avatarUrl,
      )
    }

    /**
     * Every key is written, nulls as JSON null, so the output always has all three keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpReceivedInvitationsQuery.NgpReceivedInvitation) {
      writer.name("playerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
      writer.name("handle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.handle)
      writer.name("avatarUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatarUrl)
    }
  }
}
