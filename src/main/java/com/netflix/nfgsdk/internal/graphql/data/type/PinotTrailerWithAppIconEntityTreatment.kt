package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTrailerWithAppIconEntityTreatment {
  companion object Holder {
    /**
     * Same two-interface list as PinotCharacterCircleEntityTreatment, built once when the companion loads.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotTrailerWithAppIconEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
        Command.putMetric.diff())).build()

    fun type(): ObjectType = type
  }
}
