/*
 * Builds the ObjectType descriptor for this treatment with five interfaces, the same list, entry
 * for entry, as the one in PinotStandardMobileAppIconEntityTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEpisodicEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotStandardEpisodicEntityTreatment").interfaces(
        listOf(PinotBaseEntityTreatment.type, addPendingContexts.putMetric.putMetric(),
            PinotContentMetadataContainer.putMetric.getMetric(), PinotContextualEvidenceContainer.CompositeMetrics.putMetric(),
            Command.putMetric.diff())
    ).build()
  }
}
