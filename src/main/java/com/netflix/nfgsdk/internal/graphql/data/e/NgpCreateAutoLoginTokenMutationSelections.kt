/*
 * Describes, as Apollo compiled selections, the create-auto-login-token mutation's response: a
 * non-null token object read for its token string and its expiry.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.FloatType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAutoLoginTokenType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The selections of [NgpCreateAutoLoginTokenMutation], as its document writes them. */
object NgpCreateAutoLoginTokenMutationSelections {
  /**
   * token must be present; expiresAt is a nullable Float rather than a date-time scalar, so it
   * arrives as a number or as null.
   */
  private val __NgpCreateAutoLoginToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "token",
        type = StringType.stringType.notNull()
      ).build(),
      CompiledField.Builder(
        name = "expiresAt",
        type = FloatType.floatType
      ).build()
  )

  /**
   * The input object has one field, scope, filled from the operation's scope variable when the
   * argument is resolved; the token object itself is declared non-null.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpCreateAutoLoginToken",
        type = NgpAutoLoginTokenType.type().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ArgumentDefinitions.inputArg()).value(mapOf("scope" to CompiledVariable("scope"))).build()
      )).selections(__NgpCreateAutoLoginToken).build()
  )

  val selections: List<CompiledSelection> = __root
}
