/*
 * Turns the JSON data of the accept-invitation mutation into NgpAcceptInvitationMutation.Data and
 * back. DataAdapter reads the single ngpAcceptInvitation object and hands its body to
 * NgpAcceptInvitationAdapter wrapped in obj(), which begins and ends that nested JSON object
 * around it. NgpAcceptInvitationAdapter then reads __typename and message. Each read loops on
 * selectName until it returns something outside the known indexes, then checks the required
 * fields; writing emits the same names in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpAcceptInvitationMutation

/** Reads and writes the response data of [NgpAcceptInvitationMutation]. */
object NgpAcceptInvitationMutationAdapters {
  object DataAdapter : Adapter<NgpAcceptInvitationMutation.Data> {
    /**
     * The position of each name here is the index selectName returns, and that index picks the
     * when branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("ngpAcceptInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAcceptInvitationMutation.Data {
      var _ngpAcceptInvitation: NgpAcceptInvitationMutation.NgpAcceptInvitation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpAcceptInvitation = NgpAcceptInvitationAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without ngpAcceptInvitation arrives here with null, and missingField fails the
      // parse, so Data never holds a null outcome.
      return NgpAcceptInvitationMutation.Data(
        ngpAcceptInvitation = _ngpAcceptInvitation ?: missingField(reader, "ngpAcceptInvitation"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAcceptInvitationMutation.Data) {
      writer.name("ngpAcceptInvitation")
      NgpAcceptInvitationAdapter.obj().toJson(writer, customScalarAdapters, value.ngpAcceptInvitation)
    }
  }

  object NgpAcceptInvitationAdapter : Adapter<NgpAcceptInvitationMutation.NgpAcceptInvitation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAcceptInvitationMutation.NgpAcceptInvitation {
      var ___typename: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // message is read through the nullable wrapper, so an absent key and a JSON null both
          // leave it null. __typename has no such allowance and is checked below.
          1 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NgpAcceptInvitationMutation.NgpAcceptInvitation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        message = _message,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAcceptInvitationMutation.NgpAcceptInvitation) {
      // toJson writes both names even when message is null, so the written object always has the
      // same keys.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
