/*
 * Describes, as Apollo compiled selections, the update-privacy-setting mutation's response: a
 * required outcome read for its typename and optional message.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_UpdatePrivacySettingOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The selections of [NgpUpdatePrivacySettingMutation], as its document writes them. */
object NgpUpdatePrivacySettingMutationSelections {
  /**
   * __typename is required and lets the concrete outcome type be told apart; message may be null.
   */
  private val __NgpUpdatePrivacySetting: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = StringType.stringType
      ).build()
  )

  /**
   * The input object's setting and scope fields come from the operation variables of the same
   * names. Both sit in one map, so the single argument carries the pair together, and the outcome
   * itself is declared non-null.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpUpdatePrivacySetting",
        type = NGPPlayerPrivacy_UpdatePrivacySettingOutcome.type().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ArgumentDefinitions.inputArg()).value(mapOf("setting" to CompiledVariable("setting"), "scope" to CompiledVariable("scope"))).build()
      )).selections(__NgpUpdatePrivacySetting).build()
  )

  val selections: List<CompiledSelection> = __root
}
