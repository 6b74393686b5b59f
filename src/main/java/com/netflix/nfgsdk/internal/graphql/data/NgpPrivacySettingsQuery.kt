/*
 * Builds the variable-free query for the player's privacy settings and parses the reply into Data.
 * Only gamePresence is selected, and it is read as an NGPPlayerPrivacy_SettingScope enum.
 * Instances carry no state, so the overrides make every instance equal and give them all one hash.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpPrivacySettingsQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpPrivacySettingsQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/**
 * Query of the current player's privacy settings: who sees their game presence.
 */
class NgpPrivacySettingsQuery : Query<NgpPrivacySettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpPrivacySettingsQueryAdapters.DataAdapter.obj()

  /**
   * The selections hold the single gamePresence leaf under ngpPrivacySettings.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
      .selections(NgpPrivacySettingsQuerySelections.selections)
      .build()

  /**
   * Equality is by type only; a data class is not possible without a constructor property.
   */
  override fun equals(other: Any?): Boolean = other is NgpPrivacySettingsQuery

  /**
   * Hashes by class so that it agrees with equals.
   */
  override fun hashCode(): Int = NgpPrivacySettingsQuery::class.hashCode()

  override fun toString(): String = "NgpPrivacySettingsQuery()"

  companion object {
    const val OPERATION_ID: String = "2beb2b3f-0667-4154-965a-3308462ad0d0"

    val OPERATION_DOCUMENT: String =
        """query NgpPrivacySettings { ngpPrivacySettings { gamePresence } }"""

    const val OPERATION_NAME: String = "NgpPrivacySettings"
  }

  /**
   * ngpPrivacySettings is non-null.
   */
  data class Data(
    val ngpPrivacySettings: NgpPrivacySettings,
  ) : Query.Data

  /**
   * The scope of the GAME_PRESENCE setting; null when the player never set it.
   */
  data class NgpPrivacySettings(
    val gamePresence: NGPPlayerPrivacy_SettingScope?,
  )
}
