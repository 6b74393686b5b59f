/*
 * Holds the schema object type for AB74215_PinotEpisodicThematicEntityTreatment. It is built once,
 * with four interfaces, when the companion first loads, and getObjectType hands out that one
 * shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74215_PinotEpisodicThematicEntityTreatment {

  companion object {
    /**
     * Shares three interfaces with PinotShortBoxshotEntityTreatment's type, but has
     * PinotContextualEvidenceContainer.CompositeMetrics.putMetric() where that one has
     * endSession.getMetric.CompositeMetrics().
     */
    private val objectType: ObjectType =
        ObjectType.Builder(name = "AB74215_PinotEpisodicThematicEntityTreatment")
        .interfaces(
            listOf(
                addPendingContexts.putMetric.putMetric(),
                PinotContentMetadataContainer.putMetric.getMetric(),
                PinotContextualEvidenceContainer.CompositeMetrics.putMetric(),
                Command.putMetric.diff()
            )
        )
        .build()

    fun getObjectType(): ObjectType
    {
      // Returns the cached descriptor, so every call yields the identical object.
      return objectType

    }
  }
}
