/*
 * Declares the schema object type named AB74220_PinotEntityThumbRatingAction, built once in the
 * companion, listing the three interface types returned by the calls below.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB74220_PinotEntityThumbRatingAction {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "AB74220_PinotEntityThumbRatingAction"
    ).interfaces(listOf(
          startSession.diff.putMetric(),
          PinotTrackable.diff.CompositeMetrics(),
          SelectProfileCommand.putMetric.getMetric(),
        )).build()
  }
}
