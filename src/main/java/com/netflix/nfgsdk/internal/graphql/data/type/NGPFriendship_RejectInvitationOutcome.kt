/*
 * Declares a union of three member object types. It shares NGPFriendship_InvitationNotFoundError
 * with the accept outcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_RejectInvitationOutcome {
  companion object {
    val type: UnionType = UnionType("NGPFriendship_RejectInvitationOutcome", NGPFriendship_RejectInvitationSuccess.type,
        NGPFriendship_InvitationNotFoundError.type, NGPFriendship_RejectInvitationError.type)
  }
}
