package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotTitleSuggestionEntityTreatment {
  public companion object {
    /**
     * Implements one interface, the same one PinotMessagingHeroEntityTreatment lists first for its treatment type.
     */
    private val titleSuggestionEntityTreatmentType: ObjectType =
        ObjectType.Builder("PinotTitleSuggestionEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics())).build()

    public fun type(): ObjectType = titleSuggestionEntityTreatmentType

    public fun titleSuggestionEntityTreatment(): ObjectType = type()
  }
}
