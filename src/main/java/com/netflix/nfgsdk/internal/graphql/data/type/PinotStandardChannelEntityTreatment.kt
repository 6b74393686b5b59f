/*
 * Exposes one Apollo ObjectType for PinotStandardChannelEntityTreatment, reachable through the
 * nested Accessor object or the companion's objectType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardChannelEntityTreatment {
  object Accessor {
    /**
     * Calls the companion's accessor rather than keeping its own copy, so both paths return one
     * instance.
     */
    fun objectType(): ObjectType = PinotStandardChannelEntityTreatment.objectType()
  }

  companion object {
    /**
     * Same two interfaces as PinotSmallGameUpdateWithAppIconEntityTreatment, built once and returned unchanged by
     * objectType().
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotStandardChannelEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
            Command.putMetric.diff())).build()

    fun objectType(): ObjectType = type
  }
}
