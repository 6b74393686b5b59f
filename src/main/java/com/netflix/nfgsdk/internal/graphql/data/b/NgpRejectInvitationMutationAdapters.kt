/*
 * Converts the reject-invitation mutation response between JSON and typed objects. DataAdapter
 * handles the required ngpRejectInvitation object and delegates its fields to
 * NgpRejectInvitationAdapter through obj(). The result keeps __typename as a plain string with no
 * per-type fields, plus an optional message; reading stops when selectName reports no further
 * listed key.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpRejectInvitationMutation

/** Reads and writes the response data of [NgpRejectInvitationMutation]. */
object NgpRejectInvitationMutationAdapters {
  object DataAdapter : Adapter<NgpRejectInvitationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpRejectInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRejectInvitationMutation.Data {
      var _ngpRejectInvitation: NgpRejectInvitationMutation.NgpRejectInvitation? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpRejectInvitation = NgpRejectInvitationAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws if the mutation result object never appeared.
      return NgpRejectInvitationMutation.Data(
        ngpRejectInvitation = _ngpRejectInvitation ?: missingField(reader, "ngpRejectInvitation"),
      )
    }

    /**
     * Writing mirrors reading: one key whose value is the nested object written by
     * NgpRejectInvitationAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRejectInvitationMutation.Data) {
      writer.name("ngpRejectInvitation")
      NgpRejectInvitationAdapter.obj().toJson(writer, customScalarAdapters, value.ngpRejectInvitation)
    }
  }

  object NgpRejectInvitationAdapter : Adapter<NgpRejectInvitationMutation.NgpRejectInvitation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRejectInvitationMutation.NgpRejectInvitation {
      var ___typename: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a plain String, not mapped to an enum, so any type name is
          // accepted.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is required and its absence throws; message may be missing or null. Example:
      // {"__typename":"T"} gives message null.
      return NgpRejectInvitationMutation.NgpRejectInvitation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        message = _message,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRejectInvitationMutation.NgpRejectInvitation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // message is written as JSON null when absent, keeping the key in the output.
      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
