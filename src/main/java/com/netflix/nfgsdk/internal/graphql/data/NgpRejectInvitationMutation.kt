/*
 * Builds the mutation that rejects a received friend invitation and parses the outcome. senderId
 * goes out as the single $senderId variable through the serializer. The reply is read into Data,
 * where __typename names the outcome type and message comes only with an NGPSocial_ErrorOutcome.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpRejectInvitationMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpRejectInvitationMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpRejectInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions

/**
 * Mutation that rejects the friend invitation [senderId] sent to the current player.
 */
data class NgpRejectInvitationMutation(
  val senderId: String,
) : Mutation<NgpRejectInvitationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing is left to the serializer. The document declares one non-null variable,
    // $senderId: ID!.
    NgpRejectInvitationMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  /**
   * Decodes the outcome into NgpRejectInvitation; message is nullable because only the error
   * fragment selects it.
   */
  override fun adapter(): Adapter<Data> = NgpRejectInvitationMutationAdapters.DataAdapter.obj()

  /**
   * The selections mirror the document: __typename plus message under NGPSocial_ErrorOutcome.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpRejectInvitationMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "578281c0-84e0-4152-b50e-317b1a30fda8"

    // No success fields are selected, so a success response carries only __typename.
    val OPERATION_DOCUMENT: String =
        """mutation NgpRejectInvitation(${'$'}senderId: ID!) { ngpRejectInvitation(input: { senderId: ${'$'}senderId }) { __typename ... on NGPSocial_ErrorOutcome { message } } }"""

    const val OPERATION_NAME: String = "NgpRejectInvitation"
  }

  /**
   * The outcome's __typename tells success from the errors; errors carry a message.
   */
  data class Data(
    val ngpRejectInvitation: NgpRejectInvitation,
  ) : Mutation.Data

  /**
   * The reject outcome.
   */
  data class NgpRejectInvitation(
    val __typename: String,
    val message: String?,
  )
}
