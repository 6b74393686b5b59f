/*
 * Exposes the PinotEpisodicPodcastEntityTreatment object type as a public companion property,
 * built once from six interface accessors when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEpisodicPodcastEntityTreatment {
  /**
   * Each listed accessor runs during this initializer, so the object owning it is initialized
   * before this type exists.
   */
  companion object {
    /**
     * Shares addPendingContexts and the last three interface accessors with
     * ab73761_PinotShortSynopsisBoxshotEntityTreatment.
     */
    val pinotEpisodicPodcastEntityTreatment: ObjectType =
        ObjectType.Builder("PinotEpisodicPodcastEntityTreatment")
        .interfaces(listOf(logPriorityEvent.CompositeMetrics.CompositeMetrics(),
        LoggerState.set.set(), addPendingContexts.putMetric.putMetric(),
        PinotContentMetadataContainer.putMetric.getMetric(), PinotContextualEvidenceContainer.CompositeMetrics.putMetric(),
        Command.putMetric.diff()))
        .build()
  }
}
