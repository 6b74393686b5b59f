/*
 * Describes the PinotEmphasizedDestinationEntityTreatment object type with four interfaces, kept
 * in the listed order. It is a single companion val, built once when the companion is first
 * accessed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEmphasizedDestinationEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEmphasizedDestinationEntityTreatment")
                .interfaces(listOf(endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(),
                PinotContextualEvidenceContainer.CompositeMetrics.putMetric(), Command.putMetric.diff())).build()
    }
}
