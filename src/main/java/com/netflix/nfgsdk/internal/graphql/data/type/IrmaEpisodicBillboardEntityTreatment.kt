/*
 * Describes an object type that implements five interfaces, with IrmaEntityTreatment first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaEpisodicBillboardEntityTreatment {
  companion object {
    /**
     * The list repeats the four interfaces of the standard boxshot type and adds
     * flushPriorityEvent.getMetric.set() as a fifth.
     */
    val type: ObjectType = ObjectType.Builder("IrmaEpisodicBillboardEntityTreatment")
        .interfaces(listOf(IrmaEntityTreatment.type, getParams.getMetric.getMetric(),
        failedExclusiveAction.set.putMetric(), endSession.getMetric.CompositeMetrics(),
        flushPriorityEvent.getMetric.set()))
        .build()
  }
}
