/*
 * Holds an Apollo GraphQL object type descriptor declaring two interfaces, built once when the
 * companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipModuleTileEntityTreatment {
  companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipModuleTileEntityTreatment").interfaces(listOf(
        endSession.getMetric.CompositeMetrics(), Command.putMetric.diff())).build()

    /**
     * Returns the cached descriptor, so callers share one instance.
     */
    fun getMetric(): ObjectType = type
  }
}
