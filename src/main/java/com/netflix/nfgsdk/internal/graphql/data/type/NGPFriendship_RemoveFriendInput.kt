/*
 * Holds the player to remove as friend; toString shows playerId.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPFriendship_RemoveFriendInput(
  val playerId: String,
) {
  override fun toString(): String = "NGPFriendship_RemoveFriendInput(playerId=" + playerId + ")"
}
