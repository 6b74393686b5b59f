/*
 * Declares the GraphQL union UPIHandleConfigurationOutcome over two member object types, exposed
 * as one companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIHandleConfigurationOutcome {
  companion object {
    val type: UnionType = UnionType("UPIHandleConfigurationOutcome", UPIHandleConfiguration.getMetric.putMetric(),
        onSuccess.set.CompositeMetrics())
  }
}
