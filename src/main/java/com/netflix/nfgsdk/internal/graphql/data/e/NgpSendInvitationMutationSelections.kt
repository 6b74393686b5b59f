/*
 * Describes, as Apollo compiled selections, the send-invitation mutation's response: a required
 * outcome read for its typename and optional message.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendship_SendInvitationOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The selections of [NgpSendInvitationMutation], as its document writes them. */
object NgpSendInvitationMutationSelections {
  /**
   * __typename is required and lets the concrete outcome type be told apart; message may be null.
   */
  private val __NgpSendInvitation: List<CompiledSelection> = listOf(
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
   * The input object carries only receiverId, filled from the operation's receiverId variable when
   * the argument is resolved; the outcome itself is declared non-null.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpSendInvitation",
        type = NGPFriendship_SendInvitationOutcome.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ArgumentDefinitions.inputArg()).value(mapOf("receiverId" to CompiledVariable("receiverId"))).build()
      )).selections(__NgpSendInvitation).build()
  )

  val selections: List<CompiledSelection> = __root
}
