package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCharacterSectionTreatment {
  companion object Holder {
    /**
     * Section treatment with a single interface, the same one used by
     * PinotStandardChannelSectionTreatment.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotCharacterSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

    fun type(): ObjectType = type
  }
}
