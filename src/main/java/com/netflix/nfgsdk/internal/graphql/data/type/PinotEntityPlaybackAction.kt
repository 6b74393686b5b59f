/*
 * Builds the PinotEntityPlaybackAction object type once with three interfaces and exposes it as
 * the public companion val pinotEntityPlaybackAction.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityPlaybackAction {
  companion object {
    val pinotEntityPlaybackAction: ObjectType = ObjectType.Builder("PinotEntityPlaybackAction")
        .interfaces(listOf(startSession.diff.putMetric(), PinotTrackable.diff.CompositeMetrics(),
        SelectProfileCommand.putMetric.getMetric()))
        .build()
  }
}
