/*
 * Builds the GraphQL mutation that acknowledges notifications and reads back its outcome through
 * Apollo. The constructor values go out as the $playerIds and $type variables through the
 * serializer, and the constant document is sent with them. The data adapter parses the response's
 * data object into Data, whose single field holds the outcome. The outcome's __typename names the
 * result type, and each of its two nullable fields belongs to one fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAcknowledgeNotificationsMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpAcknowledgeNotificationsMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpAcknowledgeNotificationsMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions

/**
 * Mutation that acknowledges the notifications of [type] (INCOMING_INVITE or OUTGOING_INVITE_ACCEPTED) about [playerIds].
 */
data class NgpAcknowledgeNotificationsMutation(
  val playerIds: List<String>,
  val type: String,
) : Mutation<NgpAcknowledgeNotificationsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes playerIds and type as the two variables the document declares as non-null
    // ($playerIds: [ID!]!, $type: String!). An empty playerIds list still satisfies [ID!]!,
    // because only the list and its items must be non-null.
    NgpAcknowledgeNotificationsMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  /**
   * obj() wraps the data adapter so that it reads the response as a JSON object and yields Data.
   */
  override fun adapter(): Adapter<Data> = NgpAcknowledgeNotificationsMutationAdapters.DataAdapter.obj()

  /**
   * The field tree is rooted at "data" on the mutation type and mirrors the selections in
   * OPERATION_DOCUMENT, so the two have to change together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpAcknowledgeNotificationsMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "fe91f6b1-83aa-4c85-b7c8-a028e8b12f67"

    // ${'$'} puts in a literal dollar sign, because a bare $ in a Kotlin string starts a template.
    // playerIds is selected only in the success fragment and message only in the error fragment,
    // which is why both are nullable in NgpAcknowledgeNotifications.
    val OPERATION_DOCUMENT: String =
        """mutation NgpAcknowledgeNotifications(${'$'}playerIds: [ID!]!, ${'$'}type: String!) { ngpAcknowledgeNotifications(input: { playerIds: ${'$'}playerIds type: ${'$'}type }) { __typename ... on NGPSocial_AcknowledgeNotificationSuccess { playerIds } ... on NGPSocial_ErrorOutcome { message } } }"""

    const val OPERATION_NAME: String = "NgpAcknowledgeNotifications"
  }

  /**
   * On success playerIds lists the notifications the server acknowledged.
   */
  data class Data(
    val ngpAcknowledgeNotifications: NgpAcknowledgeNotifications,
  ) : Mutation.Data

  /**
   * The acknowledge outcome.
   */
  data class NgpAcknowledgeNotifications(
    val __typename: String,
    val playerIds: List<String>?,
    val message: String?,
  )
}
