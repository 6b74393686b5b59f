package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSmallBoxshotEntityTreatment {
  object Accessor {
    fun objectType(): ObjectType = PinotSmallBoxshotEntityTreatment.objectType()
  }

  companion object {
    /**
     * Four interfaces, two of them shared with PinotSmallGameUpdateWithAppIconEntityTreatment; all are read when this
     * companion initialises.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotSmallBoxshotEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
            addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.putMetric.getMetric(),
            Command.putMetric.diff())).build()

    fun objectType(): ObjectType = type
  }
}
