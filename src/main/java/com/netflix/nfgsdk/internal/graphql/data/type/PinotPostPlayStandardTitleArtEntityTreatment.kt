/*
 * Exposes one cached Apollo ObjectType for PinotPostPlayStandardTitleArtEntityTreatment, reachable
 * through type() or metricType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayStandardTitleArtEntityTreatment {
  companion object {
    /**
     * Two interfaces are declared, fixed at companion initialization.
     */
    private val obj: ObjectType = ObjectType.Builder("PinotPostPlayStandardTitleArtEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(), Command.putMetric.diff()))
        .build()

    fun type(): ObjectType = obj

    /**
     * Delegates to type(), so callers of either accessor share the same object.
     */
    fun metricType(): ObjectType = type()
  }
}
