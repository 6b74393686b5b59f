/*
 * Holds the Apollo ObjectType for PinotAppIconBillboardEntityTreatment. It is built eagerly in the
 * companion and declares four interfaces, each returned by a call evaluated on first
 * initialization of the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotAppIconBillboardEntityTreatment {
    public companion object {
        public val type: ObjectType =
                ObjectType.Builder("PinotAppIconBillboardEntityTreatment").interfaces(listOf(
                        endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(),
                        PinotContextualEvidenceContainer.CompositeMetrics.putMetric(), Command.putMetric.diff()
                )).build()
    }
}
