/*
 * Describes the privacy-update mutation to the Apollo runtime. setting, a plain String, and scope,
 * the NGPPlayerPrivacy_SettingScope enum, go out as two variables through
 * NgpUpdatePrivacySettingMutationSerializer. NgpUpdatePrivacySettingMutationAdapters.DataAdapter,
 * wrapped in obj(), parses the reply against the mutation root type and
 * NgpUpdatePrivacySettingMutationSelections. The input object is written inline in the document
 * from those two variables, so no input type is built on this side.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpUpdatePrivacySettingMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpUpdatePrivacySettingMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpUpdatePrivacySettingMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

/**
 * Mutation that sets who sees the current player's [setting] (for example GAME_PRESENCE): [scope].
 */
data class NgpUpdatePrivacySettingMutation(
  val setting: String,
  val scope: NGPPlayerPrivacy_SettingScope,
) : Mutation<NgpUpdatePrivacySettingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is not passed on. The serializer has to write both names, setting and
    // scope, exactly as they appear in OPERATION_DOCUMENT.
    NgpUpdatePrivacySettingMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = NgpUpdatePrivacySettingMutationAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpUpdatePrivacySettingMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "a18f88c4-db80-479b-a2a8-b687de5dca4f"

    // Both variables are non-null. Only message is selected, and only on NGPSocial_ErrorOutcome,
    // so for any other __typename NgpUpdatePrivacySetting.message is null and __typename alone
    // signals the result.
    val OPERATION_DOCUMENT: String =
        """mutation NgpUpdatePrivacySetting(${'$'}setting: String!, ${'$'}scope: NGPPlayerPrivacy_SettingScope!) { ngpUpdatePrivacySetting(input: { setting: ${'$'}setting scope: ${'$'}scope }) { __typename ... on NGPSocial_ErrorOutcome { message } } }"""

    const val OPERATION_NAME: String = "NgpUpdatePrivacySetting"
  }

  /**
   * The outcome's __typename tells the settings (success) from the error; the error carries a message.
   */
  data class Data(
    val ngpUpdatePrivacySetting: NgpUpdatePrivacySetting,
  ) : Mutation.Data

  /**
   * The update outcome.
   */
  data class NgpUpdatePrivacySetting(
    val __typename: String,
    val message: String?,
  )
}
