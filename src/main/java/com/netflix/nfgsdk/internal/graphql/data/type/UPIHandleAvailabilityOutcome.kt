/*
 * Declares the GraphQL union UPIHandleAvailabilityOutcome over three member object types, read
 * when the companion initialises. Accessor.unionType() forwards to the companion, so both return
 * one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIHandleAvailabilityOutcome {
  object Accessor {
    fun unionType(): UnionType = UPIHandleAvailabilityOutcome.unionType()
  }

  companion object {
    private val unionType: UnionType = UnionType("UPIHandleAvailabilityOutcome",
        AlertActionType.set.putMetric(), UPIHandleUnavailable.diff.CompositeMetrics(),
        CLUtils.getMetric.CompositeMetrics())

    fun unionType(): UnionType = unionType
  }
}
