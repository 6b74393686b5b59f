/*
 * Describes the GraphQL object type PinotPostPlayStandardTileEntityTreatment with two interfaces,
 * built once in the companion; type() and metricType() both return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayStandardTileEntityTreatment {
  companion object {
    private val obj: ObjectType = ObjectType.Builder("PinotPostPlayStandardTileEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(), Command.putMetric.diff()))
        .build()

    fun type(): ObjectType = obj

    fun metricType(): ObjectType = type()
  }
}
