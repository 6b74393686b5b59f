package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardContinueGameplayEntityTreatment {
  companion object Holder {
    /**
     * Built once when the companion loads, with four interfaces, including the interface type from
     * PinotContentMetadataContainer.
     */
    private val type: ObjectType = ObjectType.Builder("PinotStandardContinueGameplayEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(),
          addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.Holder.type(),
          Command.putMetric.diff()))
        .build()

    fun type(): ObjectType = type
  }
}
