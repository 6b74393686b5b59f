/*
 * Holds an Apollo GraphQL object type descriptor naming one interface, built once when the
 * companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipGridWithModuleSectionTreatment {
  companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipGridWithModuleSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

    /**
     * Each call returns that same instance.
     */
    fun putMetric(): ObjectType = type
  }
}
