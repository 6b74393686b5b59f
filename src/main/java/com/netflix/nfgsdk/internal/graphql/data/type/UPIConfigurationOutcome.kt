/*
 * Declares the GraphQL union UPIConfigurationOutcome over two member object types, built once as a
 * companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIConfigurationOutcome {
  companion object {
    val type: UnionType = UnionType("UPIConfigurationOutcome", UPIConfiguration.CompositeMetrics.set(),
        notifyOnStarted.getMetric.diff())
  }
}
