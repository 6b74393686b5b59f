/*
 * Describes the PinotNavigateToEpisodesPageAction object type with three interfaces, one more than
 * PinotNavigateToCollectionAction; the companion getMetric exposes it through diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToEpisodesPageAction {
  companion object getMetric {
    private val type: ObjectType = ObjectType.Builder("PinotNavigateToEpisodesPageAction").interfaces(listOf(startSession.diff
        .putMetric(), PinotTrackable.diff
        .CompositeMetrics(), SelectProfileCommand.putMetric.getMetric())).build()

    fun diff(): ObjectType = type
  }
}
