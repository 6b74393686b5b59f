package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMessagingContentBlockSectionTreatment {
  public companion object {
    /**
     * Typename is the ContentBlock section treatment, distinct from the ContentBlock entity
     * treatment in PinotMessagingContentBlockEntityTreatment.
     */
    private val startType: ObjectType = ObjectType.Builder("PinotMessagingContentBlockSectionTreatment")
      .interfaces(listOf(resetState.getMetric.set(), PinotMessagingBaseSectionTreatment.treatment()))
      .build()

    public fun actionSheetStart(): ObjectType = startType
  }
}
