/*
 * Holds the PinotPostPlayPreviewTileEntityTreatment object type, with three interfaces, in the
 * companion val tileType, created on first companion access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayPreviewTileEntityTreatment {
  companion object {
    val tileType: ObjectType = ObjectType.Builder("PinotPostPlayPreviewTileEntityTreatment").
        interfaces(listOf(
         endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(), Command.putMetric.diff())).
        build()
  }
}
