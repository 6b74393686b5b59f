/*
 * Exposes the schema object type ab73761_PinotShortSynopsisBoxshotEntityTreatment as one companion
 * value. It declares five interfaces: the four of PinotShortBoxshotEntityTreatment plus
 * PinotContextualEvidenceContainer.CompositeMetrics.putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab73761_PinotShortSynopsisBoxshotEntityTreatment {
  companion object {
    val ab73761PinotShortSynopsisBoxshotEntityTreatment: ObjectType =
        ObjectType.Builder("ab73761_PinotShortSynopsisBoxshotEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(),
        addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.putMetric.getMetric(),
        PinotContextualEvidenceContainer.CompositeMetrics.putMetric(), Command.putMetric.diff()))
        .build()
  }
}
