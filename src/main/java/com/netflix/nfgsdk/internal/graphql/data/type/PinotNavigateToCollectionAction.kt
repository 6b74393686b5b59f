/*
 * Builds the PinotNavigateToCollectionAction object type with two interfaces; the companion is
 * named CompositeMetrics, and putMetric() returns the one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToCollectionAction {
  companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("PinotNavigateToCollectionAction").interfaces(listOf(startSession.diff
        .putMetric(), PinotTrackable.diff.CompositeMetrics())).build()

    fun putMetric(): ObjectType = type
  }
}
