/*
 * Declares the schema object type IrmaCreatorHomeSectionTreatment once, listing the three
 * interface types returned by the builder's calls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaCreatorHomeSectionTreatment {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "IrmaCreatorHomeSectionTreatment"
    ).interfaces(listOf(
          changeHostUrl.putMetric.getMetric(),
          failedExclusiveAction.set.putMetric(),
          endSession.getMetric.CompositeMetrics(),
        )).build()
  }
}
