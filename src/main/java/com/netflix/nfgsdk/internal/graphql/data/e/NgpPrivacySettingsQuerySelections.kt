/*
 * Describes, as Apollo compiled selections, the privacy-settings query's response: a required
 * settings object read for its single gamePresence field.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPlayerPrivacySettingsType

/** The selections of [NgpPrivacySettingsQuery], as its document writes them. */
object NgpPrivacySettingsQuerySelections {
  /**
   * gamePresence has the NGPPlayerPrivacy_SettingScope type and may be null.
   */
  private val __NgpPrivacySettings: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "gamePresence",
        type = NGPPlayerPrivacy_SettingScope.type()
      ).build()
  )

  /**
   * The query passes no arguments, and the settings object itself must be present.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpPrivacySettings",
        type = NgpPlayerPrivacySettingsType.type().notNull()
      ).selections(__NgpPrivacySettings).build()
  )

  val selections: List<CompiledSelection> = __root
}
