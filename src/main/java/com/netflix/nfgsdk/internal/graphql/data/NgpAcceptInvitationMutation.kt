/*
 * An Apollo mutation that accepts a friend invitation. An instance carries senderId, and
 * serializeVariables writes it as the $senderId variable. The document asks for the outcome's
 * __typename and, only for an NGPSocial_ErrorOutcome, its message. adapter() parses the reply into
 * Data, and rootField() gives Apollo the selection tree under the mutation type.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAcceptInvitationMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAcceptInvitationMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpAcceptInvitationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions

/**
 * Mutation that accepts the friend invitation [senderId] sent to the current player.
 */
data class NgpAcceptInvitationMutation(
  val senderId: String,
) : Mutation<NgpAcceptInvitationMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The serializer is handed this instance, so it reads senderId itself; withDefaultValues is
    // not passed on.
    NgpAcceptInvitationMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = NgpAcceptInvitationMutationAdapters.DataAdapter.obj()

  /**
   * The root is the "data" field of the mutation type, with the generated selections below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpAcceptInvitationMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "7b7d9dcd-903b-4612-a797-472024053c76"

    // ${'$'} yields a literal $ inside the raw string. $senderId is declared ID!, so it must be
    // non-null, which the String type of senderId keeps.
    val OPERATION_DOCUMENT: String =
        """mutation NgpAcceptInvitation(${'$'}senderId: ID!) { ngpAcceptInvitation(input: { senderId: ${'$'}senderId }) { __typename ... on NGPSocial_ErrorOutcome { message } } }"""

    // Matches the operation name in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "NgpAcceptInvitation"
  }

  /**
   * The outcome's __typename tells success from the errors; errors carry a message.
   */
  data class Data(
    val ngpAcceptInvitation: NgpAcceptInvitation,
  ) : Mutation.Data

  /**
   * The accept outcome.
   */
  data class NgpAcceptInvitation(
    val __typename: String,
    val message: String?,
  )
}
