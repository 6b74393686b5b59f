package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPFriendship_RemoveFriendOutcome {
  public companion object {
    /**
     * The union has three members, one of them the removal success type from NGPFriendship_RemoveFriendSuccess.
     */
    private val removeFriendOutcomeType: UnionType = UnionType("NGPFriendship_RemoveFriendOutcome", NGPFriendship_RemoveFriendSuccess.removeFriendSuccess(), NGPFriendship_FriendshipNotFoundError.type, NGPFriendship_RemoveFriendError.type)

    public fun type(): UnionType = removeFriendOutcomeType

    public fun removeFriendOutcome(): UnionType = type()
  }
}
