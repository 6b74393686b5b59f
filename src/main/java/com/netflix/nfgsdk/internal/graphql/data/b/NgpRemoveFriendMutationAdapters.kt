/*
 * Converts the remove-friend mutation response between JSON and typed objects. DataAdapter handles
 * the required ngpRemoveFriend object and hands its contents to NgpRemoveFriendAdapter via obj(),
 * which supplies the object brackets. The nested result holds __typename as a plain string plus an
 * optional message; reading collects keys in any order until selectName reports none left.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpRemoveFriendMutation

/** Reads and writes the response data of [NgpRemoveFriendMutation]. */
object NgpRemoveFriendMutationAdapters {
  object DataAdapter : Adapter<NgpRemoveFriendMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpRemoveFriend")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRemoveFriendMutation.Data {
      var _ngpRemoveFriend: NgpRemoveFriendMutation.NgpRemoveFriend? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpRemoveFriend = NgpRemoveFriendAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when ngpRemoveFriend is absent, so Data never holds a null result.
      return NgpRemoveFriendMutation.Data(
        ngpRemoveFriend = _ngpRemoveFriend ?: missingField(reader, "ngpRemoveFriend"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRemoveFriendMutation.Data) {
      writer.name("ngpRemoveFriend")
      NgpRemoveFriendAdapter.obj().toJson(writer, customScalarAdapters, value.ngpRemoveFriend)
    }
  }

  object NgpRemoveFriendAdapter : Adapter<NgpRemoveFriendMutation.NgpRemoveFriend> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpRemoveFriendMutation.NgpRemoveFriend {
      var ___typename: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated __typename key overwrites the earlier value.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // message accepts a JSON null through nullable().
          1 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A result without __typename throws; message stays null when missing. Example:
      // {"message":"m"} alone fails on __typename.
      return NgpRemoveFriendMutation.NgpRemoveFriend(
        __typename = ___typename ?: missingField(reader, "__typename"),
        message = _message,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpRemoveFriendMutation.NgpRemoveFriend) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // message is always written, as JSON null when absent.
      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
