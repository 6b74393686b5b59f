/*
 * Exposes one cached Apollo ObjectType for PinotPostPlayActionTitleArtEntityTreatment; type() and
 * metricType() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayActionTitleArtEntityTreatment {
  companion object {
    /**
     * Declares three interfaces, in the order listed here.
     */
    private val obj: ObjectType = ObjectType.Builder("PinotPostPlayActionTitleArtEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(), Command.putMetric.diff()))
        .build()

    fun type(): ObjectType = obj

    /**
     * Delegates to type(), so both accessors yield the identical object.
     */
    fun metricType(): ObjectType = type()
  }
}
