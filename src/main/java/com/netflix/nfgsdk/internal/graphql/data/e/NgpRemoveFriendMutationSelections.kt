/*
 * Describes, as Apollo compiled selections, the remove-friend mutation's response: a required
 * outcome read for its typename and optional message.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_RemoveFriendOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The selections of [NgpRemoveFriendMutation], as its document writes them. */
object NgpRemoveFriendMutationSelections {
  /**
   * __typename is required and lets the concrete outcome type be told apart; message may be null.
   */
  private val __NgpRemoveFriend: List<CompiledSelection> = listOf(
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
   * The outcome type comes from a type() call here, not a type property. The input object's only
   * field, playerId, is taken from the operation variable of the same name.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpRemoveFriend",
        type = NGPFriendship_RemoveFriendOutcome.type().notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ArgumentDefinitions.inputArg()).value(mapOf("playerId" to CompiledVariable("playerId"))).build()
      )).selections(__NgpRemoveFriend).build()
  )

  val selections: List<CompiledSelection> = __root
}
