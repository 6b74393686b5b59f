/*
 * Holds the Apollo UnionType for the GraphQL union NGPPlayerOutcome, naming three member object
 * types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPPlayerOutcome {
  companion object {
    val type: UnionType = UnionType("NGPPlayerOutcome", writeHeader.CompositeMetrics.CompositeMetrics(),
        access100.set.set(), readStringStringMap.set.diff())
  }
}
