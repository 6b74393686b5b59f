/*
 * Describes an object type that implements four interfaces, the same four as
 * IrmaStandardBoxshotEntityTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaHorizontalArtworkWithPlaybackEntityTreatment {
  companion object {
    /**
     * The descriptor is built once, when the companion object is first accessed.
     */
    val type: ObjectType = ObjectType.Builder("IrmaHorizontalArtworkWithPlaybackEntityTreatment")
        .interfaces(listOf(IrmaEntityTreatment.type, getParams.getMetric.getMetric(),
        failedExclusiveAction.set.putMetric(), endSession.getMetric.CompositeMetrics()))
        .build()
  }
}
