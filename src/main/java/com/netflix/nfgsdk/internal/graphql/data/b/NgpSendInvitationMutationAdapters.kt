/*
 * Converts the send-invitation mutation's response between JSON and its Kotlin model. DataAdapter
 * reads the one top-level field and passes its object to NgpSendInvitationAdapter through obj(),
 * which reads __typename and message. The toJson methods walk the same path in the same order to
 * write the values back.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpSendInvitationMutation

/** Reads and writes the response data of [NgpSendInvitationMutation]. */
object NgpSendInvitationMutationAdapters {
  object DataAdapter : Adapter<NgpSendInvitationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpSendInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSendInvitationMutation.Data {
      var _ngpSendInvitation: NgpSendInvitationMutation.NgpSendInvitation? = null

      while (true) {
        // selectName yields the position of the next matched name in RESPONSE_NAMES. Index 0 reads
        // the nested object, and any other result ends the loop, so the when branches depend on
        // each name's position in that list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpSendInvitation = NgpSendInvitationAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no null fallback: a response without ngpSendInvitation reaches missingField,
      // which raises an error naming the field instead of returning Data.
      return NgpSendInvitationMutation.Data(
        ngpSendInvitation = _ngpSendInvitation ?: missingField(reader, "ngpSendInvitation"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSendInvitationMutation.Data) {
      writer.name("ngpSendInvitation")
      NgpSendInvitationAdapter.obj().toJson(writer, customScalarAdapters, value.ngpSendInvitation)
    }
  }

  object NgpSendInvitationAdapter : Adapter<NgpSendInvitationMutation.NgpSendInvitation> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSendInvitationMutation.NgpSendInvitation {
      var ___typename: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // message is read through the nullable string adapter, so a JSON null is stored as null.
          // If the name appeared twice, the later value would win, because the variable is simply
          // reassigned.
          1 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only __typename is required here; a message that never appeared stays null and raises no
      // error.
      return NgpSendInvitationMutation.NgpSendInvitation(
        __typename = ___typename ?: missingField(reader, "__typename"),
        message = _message,
      )
    }

    /**
     * Both names are always written, in the order __typename then message; message goes through
     * the nullable adapter, so an empty value is written as null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSendInvitationMutation.NgpSendInvitation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
