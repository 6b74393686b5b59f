/*
 * Exposes the ab67034_PinotVerticalClipTileEntityTreatment object type and declares three
 * interfaces for it. Their types come from three calls that run when the companion first loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab67034_PinotVerticalClipTileEntityTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ab67034_PinotVerticalClipTileEntityTreatment")
            .interfaces(
                listOf(
                    endSession.getMetric.CompositeMetrics(),
                    flushPriorityEvent.getMetric.set(),
                    Command.putMetric.diff()))
            .build()

    fun typeOf(): ObjectType = type
  }
}
