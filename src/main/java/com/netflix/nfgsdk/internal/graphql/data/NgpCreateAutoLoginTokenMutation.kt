/*
 * Builds the mutation that requests an auto-login token for a scope and parses the reply. The
 * scope enum goes out as the $scope variable through the serializer. The response carries a
 * non-null token and an optional expiry, which the data adapter reads into Data. Unlike the social
 * mutations, the document selects fields directly with no __typename or fragments, so Data has no
 * error outcome type to check.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpCreateAutoLoginTokenMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.b.NgpCreateAutoLoginTokenMutationSerializer
import com.netflix.nfgsdk.internal.graphql.data.e.NgpCreateAutoLoginTokenMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAutoLoginScope

/**
 * Mutation that creates a one-time token that signs the current profile in to a web page of [scope].
 */
data class NgpCreateAutoLoginTokenMutation(
  val scope: NGPAutoLoginScope,
) : Mutation<NgpCreateAutoLoginTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes scope as the $scope variable, which the document declares as a non-null
    // NGPAutoLoginScope!.
    NgpCreateAutoLoginTokenMutationSerializer.serialize(writer, this, customScalarAdapters)
  }

  /**
   * Reads token as a non-null String and expiresAt as a nullable Double. A caller that needs whole
   * milliseconds must convert, for example 1.5E12.toLong() is 1500000000000, and must also handle
   * a missing expiry.
   */
  override fun adapter(): Adapter<Data> = NgpCreateAutoLoginTokenMutationAdapters.DataAdapter.obj()

  /**
   * The selections mirror the two leaf fields, token and expiresAt.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ArgumentDefinitions.mutationType())
      .selections(NgpCreateAutoLoginTokenMutationSelections.selections)
      .build()

  companion object {
    const val OPERATION_ID: String = "a1c07d8c-6076-42ad-ada3-05a328048bd6"

    val OPERATION_DOCUMENT: String =
        """mutation NgpCreateAutoLoginToken(${'$'}scope: NGPAutoLoginScope!) { ngpCreateAutoLoginToken(input: { scope: ${'$'}scope }) { token expiresAt } }"""

    const val OPERATION_NAME: String = "NgpCreateAutoLoginToken"
  }

  /**
   * The token, and when it expires (ms since the epoch).
   */
  data class Data(
    val ngpCreateAutoLoginToken: NgpCreateAutoLoginToken,
  ) : Mutation.Data

  /**
   * The token.
   */
  data class NgpCreateAutoLoginToken(
    val token: String,
    val expiresAt: Double?,
  )
}
