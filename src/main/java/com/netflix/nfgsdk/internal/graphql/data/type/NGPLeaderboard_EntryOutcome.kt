/*
 * Declares a union of two member object types, and both come from accessor calls rather than type
 * properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLeaderboard_EntryOutcome {
  companion object {
    val type: UnionType = UnionType("NGPLeaderboard_EntryOutcome", NGPLeaderboard_Entry.set.CompositeMetrics(),
        logSlowRequests.putMetric.getMetric())
  }
}
