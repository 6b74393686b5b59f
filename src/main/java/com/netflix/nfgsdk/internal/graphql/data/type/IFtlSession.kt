package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class IFtlSession {
  public companion object {
    /**
     * The union has three members, one of them the removal success type from IFtlTarget.
     */
    private val removeFriendOutcomeType: UnionType = UnionType("NGPFriendship_RemoveFriendOutcome", IFtlTarget.removeFriendSuccess(), ResponseDelivery.CompositeMetrics.putMetric(), NGPFriendship_RemoveFriendError.type)

    public fun type(): UnionType = removeFriendOutcomeType

    public fun removeFriendOutcome(): UnionType = type()
  }
}
