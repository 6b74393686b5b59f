package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMessagingCustomUrlButtonSectionTreatment {
  public companion object {
    /**
     * Calling treatment() here initializes PinotMessagingBaseSectionTreatment's companion first if it
     * hasn't been already.
     */
    private val presenceType: ObjectType = ObjectType.Builder("PinotMessagingCustomUrlButtonSectionTreatment")
      .interfaces(listOf(resetState.getMetric.set(), PinotMessagingBaseSectionTreatment.treatment()))
      .build()

    public fun presenceUpdated(): ObjectType = presenceType
  }
}
