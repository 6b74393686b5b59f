package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMessagingFooterSectionTreatment {
  public companion object {
    /**
     * Footer counterpart of the header type in PinotMessagingHeaderSectionTreatment; both implement identical
     * interfaces.
     */
    private val cloudSaveType: ObjectType = ObjectType.Builder("PinotMessagingFooterSectionTreatment")
      .interfaces(listOf(resetState.getMetric.set(), PinotMessagingBaseSectionTreatment.treatment()))
      .build()

    public fun cloudSaveSummary(): ObjectType = cloudSaveType
  }
}
