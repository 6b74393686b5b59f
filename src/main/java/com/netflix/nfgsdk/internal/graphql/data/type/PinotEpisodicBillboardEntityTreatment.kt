/*
 * Exposes the PinotEpisodicBillboardEntityTreatment object type as a public companion property
 * that callers read directly, with no accessor method, and it is built once when the companion
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEpisodicBillboardEntityTreatment {
  /**
   * The companion is unnamed, so Kotlin callers read
   * PinotEpisodicBillboardEntityTreatment.pinotEpisodicBillboardEntityTreatment.
   */
  companion object {
    /**
     * Six interfaces; the last three are also listed by PinotEpisodicPodcastEntityTreatment and
     * ab73761_PinotShortSynopsisBoxshotEntityTreatment.
     */
    val pinotEpisodicBillboardEntityTreatment: ObjectType =
        ObjectType.Builder("PinotEpisodicBillboardEntityTreatment")
        .interfaces(listOf(dumpSession.diff.getMetric(), endSession.getMetric.CompositeMetrics(),
        flushPriorityEvent.getMetric.set(), PinotContentMetadataContainer.putMetric.getMetric(),
        PinotContextualEvidenceContainer.CompositeMetrics.putMetric(), Command.putMetric.diff()))
        .build()
  }
}
