/*
 * Holds an Apollo GraphQL object type descriptor, built once with two interfaces from other
 * generated types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotPostPlayWatchCreditsAction {
  companion object diff {
    private val type: ObjectType = ObjectType.Builder("AB74220_PinotPostPlayWatchCreditsAction").interfaces(listOf(startSession.diff
        .putMetric(), PinotTrackable.diff
        .CompositeMetrics())).build()

    /**
     * Returns the same cached instance each call.
     */
    fun set(): ObjectType = type
  }
}
