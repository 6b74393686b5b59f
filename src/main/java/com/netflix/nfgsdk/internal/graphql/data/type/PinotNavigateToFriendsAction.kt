/*
 * Builds the PinotNavigateToFriendsAction object type with two interfaces; the companion
 * CompositeMetrics returns that single instance from getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToFriendsAction {
  companion object CompositeMetrics {
    private val type: ObjectType = ObjectType.Builder("PinotNavigateToFriendsAction").interfaces(listOf(startSession.diff
        .putMetric(), PinotTrackable.diff.CompositeMetrics())).build()

    fun getMetric(): ObjectType = type
  }
}
