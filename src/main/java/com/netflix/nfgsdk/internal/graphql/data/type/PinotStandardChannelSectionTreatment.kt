package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardChannelSectionTreatment {
  companion object Holder {
    /**
     * The same single interface as PinotCharacterSectionTreatment, with nothing else declared.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotStandardChannelSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

    fun type(): ObjectType = type
  }
}
