/*
 * Declares the schema object type IrmaAndroidPreQuerySearchEntityTreatment once in its companion,
 * listing the four interface types that the calls in the builder return.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaAndroidPreQuerySearchEntityTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "IrmaAndroidPreQuerySearchEntityTreatment"
    ).interfaces(listOf(
          changeHostUrl.putMetric.getMetric(),
          getParams.getMetric.getMetric(),
          failedExclusiveAction.set.putMetric(),
          endSession.getMetric.CompositeMetrics(),
        )).build()
  }
}
