/*
 * Holds the PinotHorizontalArtworkWithPlaybackEntityTreatment object type, with two interfaces, in
 * a private companion val; event() returns that same instance on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotHorizontalArtworkWithPlaybackEntityTreatment {
  public companion object {
    private val baseEvent: ObjectType = ObjectType.Builder("PinotHorizontalArtworkWithPlaybackEntityTreatment")
      .interfaces(listOf(endSession.getMetric.CompositeMetrics(), Command.putMetric.diff()))
      .build()

    public fun event(): ObjectType = baseEvent
  }
}
