/*
 * Holds the Apollo ObjectType for the schema type PinotAppIconEntityTreatment, built once in the
 * companion and returned unchanged by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AppIconEntityTreatment {
  companion object {
    /**
     * Each entry is an interface type this object implements; all five are evaluated when the
     * companion initializes.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotAppIconEntityTreatment").interfaces(listOf(
        endSession.getMetric.CompositeMetrics(),
        addPendingContexts.putMetric.putMetric(),
        PinotContentMetadataContainer.putMetric.getMetric(),
        PinotContextualEvidenceContainer.CompositeMetrics.putMetric(),
        Command.putMetric.diff(),
            )).build()

    fun type(): ObjectType = type
  }
}
