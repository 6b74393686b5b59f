/*
 * Builds the PinotContinueWatchingEntityTreatment object type once in its Holder companion, with
 * four interfaces listed in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotContinueWatchingEntityTreatment {
  companion object Holder {
    /**
     * The same four interfaces as PinotStandardContinueGameplayEntityTreatment, without the PinotContextualEvidenceContainer interface that
     * PinotStandardCloudAppIconEntityTreatment adds.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotContinueWatchingEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
        addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.Holder.type(),
        Command.putMetric.diff())).build()

    /**
     * Returns the single instance built above, so every caller shares one object and changes
     * belong in the initializer.
     */
    fun type(): ObjectType = type
  }
}
