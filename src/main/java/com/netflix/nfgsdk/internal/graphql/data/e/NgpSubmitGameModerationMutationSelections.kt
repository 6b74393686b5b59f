/*
 * Describes, as Apollo compiled selections, the submit-game-moderation mutation's response: a
 * required GameModerationResponse read for one nullable success flag.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanType
import com.netflix.nfgsdk.internal.graphql.data.type.GameModerationResponse

/** The selections of [NgpSubmitGameModerationMutation], as its document writes them. */
object NgpSubmitGameModerationMutationSelections {
  /**
   * success is a nullable Boolean, so a response may carry true, false or no value.
   */
  private val __SubmitGameModeration: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "success",
        type = BooleanType.booleanType
      ).build()
  )

  /**
   * The argument value is the operation's input variable as a whole, not a map built from separate
   * variables, so the variable must already hold the complete input object.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "submitGameModeration",
        type = GameModerationResponse.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ArgumentDefinitions.inputArg()).value(CompiledVariable("input")).build()
      )).selections(__SubmitGameModeration).build()
  )

  val selections: List<CompiledSelection> = __root
}
