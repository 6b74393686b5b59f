/*
 * Describes, as Apollo compiled selections, the response shape of the acknowledge-notifications
 * mutation. It has one root field, called with an input object built from the operation's
 * variables. The field returns an outcome that is read for its typename, player IDs and message.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocial_AcknowledgeNotificationOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** The selections of [NgpAcknowledgeNotificationsMutation], as its document writes them. */
object NgpAcknowledgeNotificationsMutationSelections {
  /**
   * playerIds is a nullable list of non-null IDs: a null list is accepted, but a null element is
   * not.
   */
  private val __NgpAcknowledgeNotifications: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.stringType.notNull()
      ).build(),
      CompiledField.Builder(
        name = "playerIds",
        type = IdType.type().notNull().list()
      ).build(),
      CompiledField.Builder(
        name = "message",
        type = StringType.stringType
      ).build()
  )

  /**
   * The single argument's value is a map, so the input object's playerIds and type fields are each
   * filled from the operation variable of the same name when the argument is resolved.
   */
  private val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpAcknowledgeNotifications",
        type = NGPSocial_AcknowledgeNotificationOutcome.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(ArgumentDefinitions.inputArg()).value(mapOf("playerIds" to CompiledVariable("playerIds"), "type" to CompiledVariable("type"))).build()
      )).selections(__NgpAcknowledgeNotifications).build()
  )

  val selections: List<CompiledSelection> = __root
}
