package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Equality and hashing depend on receiverId alone, the only property.
 */
data class NgpFriendshipSendInvitationInput(
  val receiverId: String,
) {
  // Printed under the GraphQL input type name.
  override fun toString(): String = "NGPFriendship_SendInvitationInput(receiverId=$receiverId)"
}
