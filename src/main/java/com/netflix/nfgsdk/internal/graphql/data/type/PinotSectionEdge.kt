/*
 * Builds the schema object type PinotSectionEdge with the single interface from
 * failedExclusiveAction.set.putMetric(), read when the companion loads; statEventCompleted()
 * returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotSectionEdge {
  public companion object {
    private val completedType: ObjectType = ObjectType.Builder("PinotSectionEdge")
      .interfaces(listOf(failedExclusiveAction.set.putMetric()))
      .build()

    public fun statEventCompleted(): ObjectType = completedType
  }
}
