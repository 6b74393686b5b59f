/*
 * Builds the ObjectType descriptor with five interfaces, starting with
 * PinotBaseEntityTreatment.type, and unlike the billboard types it lists
 * addPendingContexts.putMetric.putMetric() instead of flushPriorityEvent.getMetric.set().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardMobileAppIconEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardMobileAppIconEntityTreatment").interfaces(
        listOf(PinotBaseEntityTreatment.type, addPendingContexts.putMetric.putMetric(),
            PinotContentMetadataContainer.putMetric.getMetric(), PinotContextualEvidenceContainer.CompositeMetrics.putMetric(),
            Command.putMetric.diff())
    ).build()
  }
}
