/*
 * Builds the mutation that removes a friend and parses the outcome. playerId goes out as the
 * single $playerId variable through the serializer. The reply is read into Data, where __typename
 * names the outcome type and message comes only with an NGPSocial_ErrorOutcome.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpRemoveFriendMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpRemoveFriendMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpRemoveFriendMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions

/**
 * Mutation that ends the current player's friendship with [playerId].
 */
data class NgpRemoveFriendMutation(
  val playerId: String,
) : Mutation<NgpRemoveFriendMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing is left to the serializer. The document declares one non-null variable,
    // $playerId: ID!.
    NgpRemoveFriendMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  /**
   * Decodes the outcome into NgpRemoveFriend; message is nullable because only the error fragment
   * selects it.
   */
  override fun adapter(): Adapter<Data> = NgpRemoveFriendMutationAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpRemoveFriendMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "79758416-2822-428b-a657-0822361c4253"

    // No success fields are selected, so a success response carries only __typename and callers
    // decide by checking it against the error type.
    val OPERATION_DOCUMENT: String =
        """mutation NgpRemoveFriend(${'$'}playerId: ID!) { ngpRemoveFriend(input: { playerId: ${'$'}playerId }) { __typename ... on NGPSocial_ErrorOutcome { message } } }"""

    const val OPERATION_NAME: String = "NgpRemoveFriend"
  }

  /**
   * The outcome's __typename tells success from the errors; errors carry a message.
   */
  data class Data(
    val ngpRemoveFriend: NgpRemoveFriend,
  ) : Mutation.Data

  /**
   * The remove outcome.
   */
  data class NgpRemoveFriend(
    val __typename: String,
    val message: String?,
  )
}
