/*
 * Describes the moderation-report mutation to the Apollo runtime. The whole report travels as one
 * variable, input, of schema type SubmitGameModerationInput, written by
 * NgpSubmitGameModerationMutationSerializer. The reply is parsed by
 * NgpSubmitGameModerationMutationAdapters.DataAdapter wrapped in obj(), against the mutation root
 * type and NgpSubmitGameModerationMutationSelections. The id, text and name come from the
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSubmitGameModerationMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSubmitGameModerationMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpSubmitGameModerationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput

/**
 * Mutation that reports a player to moderation.
 */
data class NgpSubmitGameModerationMutation(
  val input: SubmitGameModerationInput,
) : Mutation<NgpSubmitGameModerationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is not passed on, and the serializer alone decides how the input object is
    // written.
    NgpSubmitGameModerationMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = NgpSubmitGameModerationMutationAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpSubmitGameModerationMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "0be5976a-0335-4f1e-8b8f-c2e63b4d8e8e"

    // The input variable is non-null (SubmitGameModerationInput!). The only field selected back is
    // success, which SubmitGameModeration keeps as a nullable Boolean, so callers can see null as
    // distinct from false.
    val OPERATION_DOCUMENT: String =
        """mutation NgpSubmitGameModeration(${'$'}input: SubmitGameModerationInput!) { submitGameModeration(input: ${'$'}input) { success } }"""

    const val OPERATION_NAME: String = "NgpSubmitGameModeration"
  }

  /**
   * success is true once the report is filed.
   */
  data class Data(
    val submitGameModeration: SubmitGameModeration,
  ) : Mutation.Data

  /**
   * The moderation response.
   */
  data class SubmitGameModeration(
    val success: Boolean?,
  )
}
