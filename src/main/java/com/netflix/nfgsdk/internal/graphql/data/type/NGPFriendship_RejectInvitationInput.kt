/*
 * Input naming whose friendship invitation to reject; toString prints only senderId.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class NGPFriendship_RejectInvitationInput(
  val senderId: String,
) {
  override fun toString(): String =
      "NGPFriendship_RejectInvitationInput(senderId=" + senderId + ")"
}
