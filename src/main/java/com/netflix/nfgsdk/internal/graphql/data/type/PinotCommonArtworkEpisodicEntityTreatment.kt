/*
 * Builds the PinotCommonArtworkEpisodicEntityTreatment object type once in its Holder companion,
 * and type() returns that shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCommonArtworkEpisodicEntityTreatment {
  companion object Holder {
    /**
     * The same five interfaces, in the same order, as PinotStandardCloudAppIconEntityTreatment's type.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotCommonArtworkEpisodicEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
        addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.Holder.type(),
        PinotContextualEvidenceContainer.Holder.type(), Command.putMetric.diff())).build()

    /**
     * The first call loads this companion, which also runs the initializers of the other
     * companions named in the interface list.
     */
    fun type(): ObjectType = type
  }
}
