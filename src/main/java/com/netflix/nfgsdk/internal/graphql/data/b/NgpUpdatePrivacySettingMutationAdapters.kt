/*
 * Converts the privacy-setting mutation's response between JSON and its Kotlin model. DataAdapter
 * reads the required top field and hands it through obj() to NgpUpdatePrivacySettingAdapter, which
 * reads __typename and an optional message. Writing mirrors reading, field by field, in the same
 * order.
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
import com.netflix.nfgsdk.internal.graphql.data.NgpUpdatePrivacySettingMutation

/** Reads and writes the response data of [NgpUpdatePrivacySettingMutation]. */
object NgpUpdatePrivacySettingMutationAdapters {
  object DataAdapter : Adapter<NgpUpdatePrivacySettingMutation.Data> {
    /**
     * The indices of these names are what the when branches in fromJson match, so reordering the
     * list changes which branch reads which field.
     */
    val RESPONSE_NAMES: List<String> = listOf("ngpUpdatePrivacySetting")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpUpdatePrivacySettingMutation.Data {
      var _ngpUpdatePrivacySetting: NgpUpdatePrivacySettingMutation.NgpUpdatePrivacySetting? = null

      while (true) {
        // Any index other than 0 ends the loop and moves on to building Data.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpUpdatePrivacySetting = NgpUpdatePrivacySettingAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no default: if the top field never appeared, missingField raises an error naming
      // it.
      return NgpUpdatePrivacySettingMutation.Data(
        ngpUpdatePrivacySetting = _ngpUpdatePrivacySetting ?: missingField(reader, "ngpUpdatePrivacySetting"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpUpdatePrivacySettingMutation.Data) {
      writer.name("ngpUpdatePrivacySetting")
      NgpUpdatePrivacySettingAdapter.obj().toJson(writer, customScalarAdapters, value.ngpUpdatePrivacySetting)
    }
  }

  object NgpUpdatePrivacySettingAdapter : Adapter<NgpUpdatePrivacySettingMutation.NgpUpdatePrivacySetting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpUpdatePrivacySettingMutation.NgpUpdatePrivacySetting {
      var ___typename: String? = null
      var _message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // message may be JSON null. A repeated name replaces the earlier value, because the
          // local variable is just reassigned.
          1 -> _message = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename must have been seen or missingField raises; an unseen message simply stays
      // null.
      return NgpUpdatePrivacySettingMutation.NgpUpdatePrivacySetting(
        __typename = ___typename ?: missingField(reader, "__typename"),
        message = _message,
      )
    }

    /**
     * Both keys are always emitted, __typename first; a null message is written as an explicit
     * null rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpUpdatePrivacySettingMutation.NgpUpdatePrivacySetting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("message")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
