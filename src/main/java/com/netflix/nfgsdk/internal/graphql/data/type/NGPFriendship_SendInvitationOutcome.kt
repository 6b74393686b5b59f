/*
 * Declares the union of the eight object types a send-invitation request can return, reading each
 * member's type from that member's own companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_SendInvitationOutcome {
  companion object {
    /**
     * Two members are read through objectType() and type() calls rather than a type property.
     * Members are passed to UnionType in the order listed.
     */
    val type: UnionType =
        UnionType(
            "NGPFriendship_SendInvitationOutcome",
            NGPFriendship_SendInvitationSuccess.type,
            NGPFriendship_DuplicateInvitationError.type,
            NGPFriendship_FriendshipAlreadyExistsError.objectType(),
            NGPFriendship_InvitedPlayerBlockedError.type,
            NGPFriendship_SelfInvitationError.type,
            NGPFriendship_CurrentPlayerFriendshipLimitError.type,
            NgpFriendshipAssociatedPlayerFriendshipLimitErrorType.type(),
            NGPFriendship_PlayerNotFoundError.type)

    fun typeOf(): UnionType = type
  }
}
