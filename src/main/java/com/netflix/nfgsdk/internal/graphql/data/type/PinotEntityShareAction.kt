/*
 * Builds the PinotEntityShareAction object type with the same three interfaces as
 * PinotEntityPlaybackAction and exposes it as a companion val.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityShareAction {
  companion object {
    val pinotEntityShareAction: ObjectType = ObjectType.Builder("PinotEntityShareAction")
        .interfaces(listOf(startSession.diff.putMetric(), PinotTrackable.diff.CompositeMetrics(),
        SelectProfileCommand.putMetric.getMetric()))
        .build()
  }
}
