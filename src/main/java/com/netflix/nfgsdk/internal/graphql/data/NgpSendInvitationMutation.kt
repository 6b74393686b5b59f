/*
 * Describes the invitation-sending mutation to the Apollo runtime. The runtime asks it for the
 * operation id, text and name from the companion. It has it write its one variable, receiverId,
 * through NgpSendInvitationMutationSerializer, and reads the reply with
 * NgpSendInvitationMutationAdapters.DataAdapter wrapped in obj(). rootField ties that parse to the
 * mutation root type and to the selections in NgpSendInvitationMutationSelections. As a data
 * class, two instances with the same receiverId are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSendInvitationMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSendInvitationMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpSendInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions

/**
 * Mutation that sends a friend invitation from the current player to [receiverId].
 */
data class NgpSendInvitationMutation(
  val receiverId: String,
) : Mutation<NgpSendInvitationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // withDefaultValues is not passed on. The serializer writes receiverId under the same name as
    // the ${'$'}receiverId variable in OPERATION_DOCUMENT, so the two names have to stay the same.
    NgpSendInvitationMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = NgpSendInvitationMutationAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpSendInvitationMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "503e4dac-adbe-40dc-9a15-23b1780e5ad9"

    // The selection asks for message only on NGPSocial_ErrorOutcome. NgpSendInvitation.message
    // therefore stays null whenever the returned __typename is any other type.
    val OPERATION_DOCUMENT: String =
        """mutation NgpSendInvitation(${'$'}receiverId: ID!) { ngpSendInvitation(input: { receiverId: ${'$'}receiverId }) { __typename ... on NGPSocial_ErrorOutcome { message } } }"""

    const val OPERATION_NAME: String = "NgpSendInvitation"
  }

  /**
   * The outcome's __typename tells success from the errors; errors carry a message.
   */
  data class Data(
    val ngpSendInvitation: NgpSendInvitation,
  ) : Mutation.Data

  /**
   * The send outcome.
   */
  data class NgpSendInvitation(
    val __typename: String,
    val message: String?,
  )
}
