package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMessagingHeaderSectionTreatment {
  public companion object {
    /**
     * Header section type; shares its interfaces with the footer type in PinotMessagingFooterSectionTreatment.
     */
    private val socialType: ObjectType = ObjectType.Builder("PinotMessagingHeaderSectionTreatment")
      .interfaces(listOf(resetState.getMetric.set(), PinotMessagingBaseSectionTreatment.treatment()))
      .build()

    public fun socialSummary(): ObjectType = socialType
  }
}
