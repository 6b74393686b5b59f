/*
 * Turns the JSON data of the acknowledge-notifications mutation into
 * NgpAcknowledgeNotificationsMutation.Data and back. DataAdapter reads the single
 * ngpAcknowledgeNotifications object and passes its body to NgpAcknowledgeNotificationsAdapter
 * wrapped in obj(), which reads __typename, playerIds and message. Each read loops on selectName
 * until it leaves the known indexes, keeping the last value seen for each name. It then fails
 * through missingField when a required field never arrived, and writing emits every name in a
 * fixed order.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpAcknowledgeNotificationsMutation

/** Reads and writes the response data of [NgpAcknowledgeNotificationsMutation]. */
object NgpAcknowledgeNotificationsMutationAdapters {
  object DataAdapter : Adapter<NgpAcknowledgeNotificationsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpAcknowledgeNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAcknowledgeNotificationsMutation.Data {
      var _ngpAcknowledgeNotifications: NgpAcknowledgeNotificationsMutation.NgpAcknowledgeNotifications? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpAcknowledgeNotifications = NgpAcknowledgeNotificationsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null here means the key never appeared, and the parse fails rather than returning Data
      // with no outcome.
      return NgpAcknowledgeNotificationsMutation.Data(
        ngpAcknowledgeNotifications = _ngpAcknowledgeNotifications ?: missingField(reader, "ngpAcknowledgeNotifications"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAcknowledgeNotificationsMutation.Data) {
      writer.name("ngpAcknowledgeNotifications")
      NgpAcknowledgeNotificationsAdapter.obj().toJson(writer, customScalarAdapters, value.ngpAcknowledgeNotifications)
    }
  }

  object NgpAcknowledgeNotificationsAdapter : Adapter<NgpAcknowledgeNotificationsMutation.NgpAcknowledgeNotifications> {
    /**
     * Only __typename is required; playerIds and message come back null when absent, whatever
     * __typename says.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "playerIds", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAcknowledgeNotificationsMutation.NgpAcknowledgeNotifications {
      var ___typename: String? = null
      var _playerIds: List<String>? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() inside nullable() lets the whole list be null but not its items. ["a",null]
          // fails on the second entry, while a JSON null gives a null list.
          1 -> _playerIds = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NgpAcknowledgeNotificationsMutation.NgpAcknowledgeNotifications(
        __typename = ___typename ?: missingField(reader, "__typename"),
        playerIds = _playerIds,
        message = _message,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAcknowledgeNotificationsMutation.NgpAcknowledgeNotifications) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("playerIds")
      // Writing uses the same wrapper order, so a null playerIds is written as JSON null and each
      // item as a plain string.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.playerIds)
      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
