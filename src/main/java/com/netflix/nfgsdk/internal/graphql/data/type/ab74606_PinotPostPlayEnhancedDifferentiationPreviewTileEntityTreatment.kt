/*
 * Declares an Apollo ObjectType under this name, implementing four interfaces each returned by a
 * call on another type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment {
  companion object {
    /**
     * Built once on companion initialization and reused afterwards.
     */
    val type: ObjectType = ObjectType.Builder("ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(),
          addPendingContexts.putMetric.putMetric(), Command.putMetric.diff()
        ))
        .build()
  }
}
