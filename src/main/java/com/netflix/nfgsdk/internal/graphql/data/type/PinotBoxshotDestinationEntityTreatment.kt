/*
 * Describes an object type that implements four interfaces. Two of them, from endSession and
 * flushPriorityEvent, also appear on IrmaEpisodicBillboardEntityTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotBoxshotDestinationEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotBoxshotDestinationEntityTreatment")
    .interfaces(listOf(endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(),
    PinotContextualEvidenceContainer.CompositeMetrics.putMetric(), Command.putMetric.diff()))
    .build()
  }
}
