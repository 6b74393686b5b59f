/*
 * Converts the privacy settings query response between JSON and typed objects: DataAdapter handles
 * the required ngpPrivacySettings object, NgpPrivacySettingsAdapter reads its optional
 * gamePresence value, and HttpStackAdapter maps that value between a JSON string and the
 * NGPPlayerPrivacy_SettingScope enum. Reading collects keys until selectName reports none left;
 * writing emits each key in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpPrivacySettingsQuery
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

/** Reads and writes the response data of [NgpPrivacySettingsQuery]. */
object NgpPrivacySettingsQueryAdapters {
  object DataAdapter : Adapter<NgpPrivacySettingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpPrivacySettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPrivacySettingsQuery.Data {
      var _ngpPrivacySettings: NgpPrivacySettingsQuery.NgpPrivacySettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpPrivacySettings = NgpPrivacySettingsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws if ngpPrivacySettings never appeared in the response.
      return NgpPrivacySettingsQuery.Data(
        ngpPrivacySettings = _ngpPrivacySettings ?: missingField(reader, "ngpPrivacySettings"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPrivacySettingsQuery.Data) {
      writer.name("ngpPrivacySettings")
      NgpPrivacySettingsAdapter.obj().toJson(writer, customScalarAdapters, value.ngpPrivacySettings)
    }
  }

  object NgpPrivacySettingsAdapter : Adapter<NgpPrivacySettingsQuery.NgpPrivacySettings> {
    val RESPONSE_NAMES: List<String> = listOf("gamePresence")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpPrivacySettingsQuery.NgpPrivacySettings {
      var _gamePresence: NGPPlayerPrivacy_SettingScope? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() catches a JSON null before HttpStackAdapter runs, so the !! there is not
          // reached for a null value.
          0 -> _gamePresence = HttpStackAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required here, so an empty settings object yields gamePresence null.
      return NgpPrivacySettingsQuery.NgpPrivacySettings(
        gamePresence = _gamePresence,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpPrivacySettingsQuery.NgpPrivacySettings) {
      writer.name("gamePresence")
      HttpStackAdapter.nullable().toJson(writer, customScalarAdapters, value.gamePresence)
    }
  }

  /**
   * Works on the bare enum value, not an object, so it is used without obj(); the JSON form is the
   * enum's raw string, turned back into an enum by fromRawValue.
   */
  object HttpStackAdapter : Adapter<NGPPlayerPrivacy_SettingScope> {
    /**
     * nextString() returning null would make !! throw a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPPlayerPrivacy_SettingScope =
        NGPPlayerPrivacy_SettingScope.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NGPPlayerPrivacy_SettingScope) {
      writer.value(value.rawValue)
    }
  }
}
