/*
 * Declares the schema object type AB74214_PinotEpisodicRollingReleaseEntityTreatment for Apollo.
 * It lists six implemented interface types, each obtained from a call on another class, and
 * exposes the result through the companion's type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74214_PinotEpisodicRollingReleaseEntityTreatment {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("AB74214_PinotEpisodicRollingReleaseEntityTreatment").interfaces(
                listOf(logPriorityEvent.CompositeMetrics.CompositeMetrics(), LoggerState.set.set(),
                addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.putMetric.getMetric(),
                PinotContextualEvidenceContainer.CompositeMetrics.putMetric(), Command.putMetric.diff())).build()
    }
}
