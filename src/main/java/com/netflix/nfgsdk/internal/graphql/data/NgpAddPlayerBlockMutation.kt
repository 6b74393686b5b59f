/*
 * Builds the mutation that blocks one player and parses the outcome. playerId goes out as the
 * single $playerId variable. The reply is read into Data, where __typename names the outcome type.
 * Only the error outcome selects a message, so on success that field has nothing to fill it. The
 * same shape is used by the reject-invitation and remove-friend mutations.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAddPlayerBlockMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAddPlayerBlockMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpAddPlayerBlockMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions

/**
 * Mutation that blocks [playerId] for the current player; a block also ends a friendship or invitation between them.
 */
data class NgpAddPlayerBlockMutation(
  val playerId: String,
) : Mutation<NgpAddPlayerBlockMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing is left to the serializer. The document declares one variable, $playerId of
    // type ID!, and the Kotlin property is non-null to match.
    NgpAddPlayerBlockMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  /**
   * Decodes the outcome into NgpAddPlayerBlock, where message is nullable because only one
   * fragment selects it.
   */
  override fun adapter(): Adapter<Data> = NgpAddPlayerBlockMutationAdapters.DataAdapter.obj()

  /**
   * The selections mirror the document: __typename plus message under NGPSocial_ErrorOutcome.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpAddPlayerBlockMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "d2df0633-84f7-4698-ab93-6abe7518ce9a"

    val OPERATION_DOCUMENT: String =
        """mutation NgpAddPlayerBlock(${'$'}playerId: ID!) { ngpAddPlayerBlock(input: { playerId: ${'$'}playerId }) { __typename ... on NGPSocial_ErrorOutcome { message } } }"""

    const val OPERATION_NAME: String = "NgpAddPlayerBlock"
  }

  /**
   * The outcome's __typename tells success from the errors; errors carry a message.
   */
  data class Data(
    val ngpAddPlayerBlock: NgpAddPlayerBlock,
  ) : Mutation.Data

  /**
   * The block outcome.
   */
  data class NgpAddPlayerBlock(
    val __typename: String,
    val message: String?,
  )
}
