/*
 * Builds the NGPSSOLoginOutcome union once from the members returned by
 * write.CompositeMetrics.set() and expand.set.putMetric(), and exposes it through the companion
 * Holder's type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPSSOLoginOutcome {
  companion object Holder {
    private val type = UnionType("NGPSSOLoginOutcome",
        write.CompositeMetrics.set(), expand.set.putMetric())

    fun type(): UnionType = type
  }
}
