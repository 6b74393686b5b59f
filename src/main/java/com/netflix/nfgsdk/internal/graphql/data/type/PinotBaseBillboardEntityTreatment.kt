/*
 * Declares an Apollo InterfaceType that extends four interfaces, starting with
 * PinotBaseEntityTreatment.type, and PinotAwardsBillboardEntityTreatment lists it alongside the
 * same four.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotBaseBillboardEntityTreatment {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotBaseBillboardEntityTreatment").interfaces(
        listOf(PinotBaseEntityTreatment.type,
            flushPriorityEvent.getMetric.set(), PinotContextualEvidenceContainer.CompositeMetrics.putMetric(),
            Command.putMetric.diff())
    ).build()
  }
}
