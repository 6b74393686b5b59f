package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardCloudAppIconEntityTreatment {
  companion object Holder {
    /**
     * Same interfaces as PinotStandardContinueGameplayEntityTreatment's type plus PinotContextualEvidenceContainer's interface type, five in all,
     * built once.
     */
    private val type: ObjectType = ObjectType.Builder("PinotStandardCloudAppIconEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(),
          addPendingContexts.putMetric.putMetric(), PinotContentMetadataContainer.Holder.type(),
          PinotContextualEvidenceContainer.Holder.type(), Command.putMetric.diff()))
        .build()

    fun type(): ObjectType = type
  }
}
