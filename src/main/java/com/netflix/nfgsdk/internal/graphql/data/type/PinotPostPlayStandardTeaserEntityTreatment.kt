/*
 * Holds the PinotPostPlayStandardTeaserEntityTreatment object type, with three interfaces, in a
 * private val. type() returns it and metricType() forwards to type(), so both give the same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayStandardTeaserEntityTreatment {
  companion object {
    private val obj: ObjectType = ObjectType.Builder("PinotPostPlayStandardTeaserEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(), Command.putMetric.diff()))
        .build()

    fun type(): ObjectType = obj

    fun metricType(): ObjectType = type()
  }
}
