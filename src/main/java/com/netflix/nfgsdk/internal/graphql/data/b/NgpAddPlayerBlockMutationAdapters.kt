/*
 * Turns the JSON data of the add-player-block mutation into NgpAddPlayerBlockMutation.Data and
 * back. DataAdapter reads the single ngpAddPlayerBlock object through NgpAddPlayerBlockAdapter
 * wrapped in obj(), which begins and ends that nested object. NgpAddPlayerBlockAdapter reads
 * __typename and message. Reading loops on selectName until it leaves the known indexes, and
 * writing puts out each name in a fixed order.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpAddPlayerBlockMutation

/** Reads and writes the response data of [NgpAddPlayerBlockMutation]. */
object NgpAddPlayerBlockMutationAdapters {
  object DataAdapter : Adapter<NgpAddPlayerBlockMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpAddPlayerBlock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAddPlayerBlockMutation.Data {
      var _ngpAddPlayerBlock: NgpAddPlayerBlockMutation.NgpAddPlayerBlock? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpAddPlayerBlock = NgpAddPlayerBlockAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only a missing ngpAddPlayerBlock reaches missingField, which fails the parse instead of
      // building Data.
      return NgpAddPlayerBlockMutation.Data(
        ngpAddPlayerBlock = _ngpAddPlayerBlock ?: missingField(reader, "ngpAddPlayerBlock"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAddPlayerBlockMutation.Data) {
      writer.name("ngpAddPlayerBlock")
      NgpAddPlayerBlockAdapter.obj().toJson(writer, customScalarAdapters, value.ngpAddPlayerBlock)
    }
  }

  object NgpAddPlayerBlockAdapter : Adapter<NgpAddPlayerBlockMutation.NgpAddPlayerBlock> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpAddPlayerBlockMutation.NgpAddPlayerBlock {
      var ___typename: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // message may be absent or null, and either leaves it null. A missing __typename instead
          // fails the parse below.
          1 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return NgpAddPlayerBlockMutation.NgpAddPlayerBlock(
        __typename = ___typename ?: missingField(reader, "__typename"),
        message = _message,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpAddPlayerBlockMutation.NgpAddPlayerBlock) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // message is written even when null, so the written object always has both keys.
      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
