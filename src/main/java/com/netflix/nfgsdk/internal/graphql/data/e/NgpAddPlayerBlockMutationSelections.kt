/*
 * Describes, as Apollo compiled selections, the response shape of the add-player-block mutation: a
 * non-null outcome read for its typename and optional message.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacyAddPlayerBlockOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The selections of [NgpAddPlayerBlockMutation], as its document writes them. */
object NgpAddPlayerBlockMutationSelections {
  /**
   * __typename is required so that the concrete outcome type can be told apart; message may be
   * null.
   */
  private val __NgpAddPlayerBlock: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = StringType.stringType
      ).build()
  )

  /**
   * The argument value maps the input object's only field, playerId, to the operation variable of
   * the same name, which is resolved when the argument is needed.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpAddPlayerBlock",
        type = NGPPlayerPrivacyAddPlayerBlockOutcome.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ArgumentDefinitions.inputArg()).value(mapOf("playerId" to CompiledVariable("playerId"))).build()
      )).selections(__NgpAddPlayerBlock).build()
  )

  val selections: List<CompiledSelection> = __root
}
