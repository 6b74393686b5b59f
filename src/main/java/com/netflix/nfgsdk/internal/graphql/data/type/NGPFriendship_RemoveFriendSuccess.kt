package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Represents a successful remove friend action.
 */
public class NGPFriendship_RemoveFriendSuccess {
  public companion object {
    /**
     * NGPFriendship_RemoveFriendOutcome also lists this type as a member of the NGPFriendship_RemoveFriendOutcome union.
     */
    private val removeFriendSuccessType: ObjectType =
        ObjectType.Builder("NGPFriendship_RemoveFriendSuccess").build()

    public fun type(): ObjectType = removeFriendSuccessType

    public fun removeFriendSuccess(): ObjectType = type()
  }
}
