/*
 * Holds the schema descriptor for the PinotCharacterAppIconWithTrailerEntityTreatment object type.
 * It is built once with two interfaces, and both accessors return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCharacterAppIconWithTrailerEntityTreatment {
  companion object {
    private val obj: ObjectType = ObjectType.Builder("PinotCharacterAppIconWithTrailerEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(), Command.putMetric.diff()))
        .build()

    fun type(): ObjectType = obj

    fun metricType(): ObjectType = type()
  }
}
