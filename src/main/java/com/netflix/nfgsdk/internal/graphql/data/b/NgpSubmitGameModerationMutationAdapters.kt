/*
 * Converts the game-moderation mutation's response between JSON and its Kotlin model. DataAdapter
 * requires the submitGameModeration object and delegates it through obj() to
 * SubmitGameModerationAdapter, which holds one optional success flag. Writing follows the same
 * nesting.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpSubmitGameModerationMutation

/** Reads and writes the response data of [NgpSubmitGameModerationMutation]. */
object NgpSubmitGameModerationMutationAdapters {
  object DataAdapter : Adapter<NgpSubmitGameModerationMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("submitGameModeration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSubmitGameModerationMutation.Data {
      var _submitGameModeration: NgpSubmitGameModerationMutation.SubmitGameModeration? = null

      while (true) {
        // Index 0 is the only name handled; any other selectName result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _submitGameModeration = SubmitGameModerationAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response lacking submitGameModeration goes to missingField and produces no Data.
      return NgpSubmitGameModerationMutation.Data(
        submitGameModeration = _submitGameModeration ?: missingField(reader, "submitGameModeration"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSubmitGameModerationMutation.Data) {
      writer.name("submitGameModeration")
      SubmitGameModerationAdapter.obj().toJson(writer, customScalarAdapters, value.submitGameModeration)
    }
  }

  object SubmitGameModerationAdapter : Adapter<NgpSubmitGameModerationMutation.SubmitGameModeration> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSubmitGameModerationMutation.SubmitGameModeration {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success is read through BooleanAdapter.nullable(), so a JSON null and a missing key
          // both leave it null.
          0 -> _success = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the top field, success is never required, so no missingField check is made for it.
      return NgpSubmitGameModerationMutation.SubmitGameModeration(
        success = _success,
      )
    }

    /**
     * The success key is always written, with an explicit null when the flag is unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSubmitGameModerationMutation.SubmitGameModeration) {
      writer.name("success")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.success)
    }
  }
}
