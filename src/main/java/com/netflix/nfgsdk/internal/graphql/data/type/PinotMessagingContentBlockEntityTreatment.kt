/*
 * Describes the PinotMessagingContentBlockEntityTreatment schema object type and its two
 * interfaces for Apollo.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMessagingContentBlockEntityTreatment {
  public companion object {
    /**
     * The interface accessors run once, when the companion first initializes.
     */
    private val endFriendType: ObjectType =
        ObjectType.Builder("PinotMessagingContentBlockEntityTreatment")
      .interfaces(listOf(endSession.getMetric.CompositeMetrics(), Command.putMetric.diff()))
      .build()

    public fun removeFriendEnd(): ObjectType = endFriendType
  }
}
