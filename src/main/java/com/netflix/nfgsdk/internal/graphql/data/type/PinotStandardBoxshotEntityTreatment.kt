/*
 * Exposes, as a public companion value, the schema object type PinotStandardBoxshotEntityTreatment
 * with seven interfaces. The list, and each interface getter in it, is evaluated once, when the
 * companion initialises.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardBoxshotEntityTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "PinotStandardBoxshotEntityTreatment").interfaces(interfaces =
            listOf(logPriorityEvent.CompositeMetrics.CompositeMetrics(), endSession.getMetric.CompositeMetrics(),
                LoggerState.set.set(), addPendingContexts.putMetric.putMetric(),
                PinotContentMetadataContainer.putMetric.getMetric(), PinotContextualEvidenceContainer.CompositeMetrics.putMetric(),
                Command.putMetric.diff())).build()
  }
}
