/*
 * Builds the variable-free query for the friend invitations the player has received, and parses
 * the reply. Each entry in the reply is the sender, with an id, a handle and an avatar URL. With
 * no variables and no state, serializeVariables writes nothing, and the equals, hashCode and
 * toString overrides treat every instance as the same query.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpReceivedInvitationsQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.e.NgpReceivedInvitationsQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArgumentDefinitions

/**
 * Query of the friend invitations the current player has received and not yet answered.
 */
class NgpReceivedInvitationsQuery : Query<NgpReceivedInvitationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpReceivedInvitationsQueryAdapters.DataAdapter.obj()

  /**
   * The selections mirror the three leaf fields under ngpReceivedInvitations.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArgumentDefinitions.queryType)
      .selections(NgpReceivedInvitationsQuerySelections.selections)
      .build()

  /**
   * Equality is by type only, because the query holds no state and a data class would need a
   * constructor property.
   */
  override fun equals(other: Any?): Boolean = other is NgpReceivedInvitationsQuery

  /**
   * Hashes by class to agree with equals.
   */
  override fun hashCode(): Int = NgpReceivedInvitationsQuery::class.hashCode()

  override fun toString(): String = "NgpReceivedInvitationsQuery()"

  companion object {
    const val OPERATION_ID: String = "4833e8d0-ed36-44c8-a551-2af3455b79b1"

    val OPERATION_DOCUMENT: String =
        """query NgpReceivedInvitations { ngpReceivedInvitations { playerId handle avatarUrl } }"""

    const val OPERATION_NAME: String = "NgpReceivedInvitations"
  }

  /**
   * ngpReceivedInvitations is non-null; each entry is the player who sent the invitation.
   */
  data class Data(
    val ngpReceivedInvitations: List<NgpReceivedInvitation>,
  ) : Query.Data

  /**
   * The sender of a received invitation.
   */
  data class NgpReceivedInvitation(
    val playerId: String,
    val handle: String?,
    val avatarUrl: String?,
  )
}
