/*
 * Declares a union with five member object types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_AcceptInvitationOutcome {
  companion object {
    /**
     * Four members are read from type properties, but the
     * NgpFriendshipAssociatedPlayerFriendshipLimitErrorType member comes from a type() call.
     */
    val type: UnionType = UnionType("NGPFriendship_AcceptInvitationOutcome", NGPFriendshipAcceptInvitationSuccess.type,
        NGPFriendship_InvitationNotFoundError.type, NGPFriendship_CurrentPlayerFriendshipLimitError.type,
        NgpFriendshipAssociatedPlayerFriendshipLimitErrorType.type(), NGPFriendship_AcceptInvitationError.type)
  }
}
