package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ErrorReason {
  companion object {
    /**
     * Union type whose possible members are the two listed types.
     */
    val type: UnionType = UnionType("UPIHandleConfigurationOutcome", StatDbRecord.getMetric.putMetric(),
        onSuccess.set.CompositeMetrics())
  }
}
