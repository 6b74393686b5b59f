package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PushServiceInitialized {
  companion object Holder {
    /**
     * The same four interfaces as ProfileGuid, without the PinotContextualEvidenceContainer interface that
     * ProfileIdentity adds.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotContinueWatchingEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
        addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.Holder.type(),
        Command.putMetric.diff())).build()

    fun type(): ObjectType = type
  }
}
