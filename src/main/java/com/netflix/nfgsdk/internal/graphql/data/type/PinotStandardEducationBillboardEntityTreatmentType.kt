/*
 * Keeps one shared Apollo ObjectType for the PinotStandardEducationBillboardEntityTreatment
 * GraphQL object, listing five interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEducationBillboardEntityTreatmentType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotStandardEducationBillboardEntityTreatment")
        .interfaces(listOf(dumpSession.diff.getMetric(), endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(), PinotContextualEvidenceContainer.CompositeMetrics.putMetric(), Command.putMetric.diff())).build()

    /**
     * Returns the same instance on every call.
     */
    fun getSelfType() = type
  }
}
