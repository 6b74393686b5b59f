package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Equality and hashing compare guestPlayerId only, the sole property.
 */
data class NgpPlayerClaimGuestInput(
  val guestPlayerId: String,
) {
  // Printed under the GraphQL input type name.
  override fun toString(): String = "NGPPlayer_ClaimGuestInput(guestPlayerId=$guestPlayerId)"
}
