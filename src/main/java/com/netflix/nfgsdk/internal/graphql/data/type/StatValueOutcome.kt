/*
 * Defines the union NGPStat_StatValueOutcome over three member object types, created once in the
 * companion and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class StatValueOutcome {
  companion object {
    private val type: UnionType = UnionType("NGPStat_StatValueOutcome",
        ComposeViewOverlayManager.getMetric.putMetric(), send.putMetric.set(),
        toByteArray.CompositeMetrics.diff(), )

    fun type(): UnionType = type
  }
}
