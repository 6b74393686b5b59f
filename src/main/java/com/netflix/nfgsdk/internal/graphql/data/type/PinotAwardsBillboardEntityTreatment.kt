/*
 * Builds the ObjectType descriptor for this treatment with six interfaces:
 * PinotBaseBillboardEntityTreatment.type, every interface that type itself lists, and
 * PinotContentMetadataContainer.putMetric.getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAwardsBillboardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotAwardsBillboardEntityTreatment").interfaces(
        listOf(PinotBaseBillboardEntityTreatment.type, PinotBaseEntityTreatment.type,
            flushPriorityEvent.getMetric.set(), PinotContentMetadataContainer.putMetric.getMetric(),
            PinotContextualEvidenceContainer.CompositeMetrics.putMetric(), Command.putMetric.diff())
    ).build()
  }
}
