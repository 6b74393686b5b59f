package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPFriendship_SendInvitationOutcome {
  companion object {
    /**
     * Union of eight member types. Each is resolved once, when this companion object is first
     * initialised.
     */
    val type: UnionType =
        UnionType(
            "NGPFriendship_SendInvitationOutcome",
            getAccount.CompositeMetrics.getMetric(),
            ResponseErrorListener.getMetric.set(),
            VolleyError.CompositeMetrics.diff(),
            RetryPolicy.putMetric.getMetric(),
            v.set.getMetric(),
            ResponseListener.diff.set(),
            onErrorResponse.putMetric.diff(),
            target.CompositeMetrics.set())

    fun typeOf(): UnionType = type
  }
}
