/*
 * Holds the UPIHandleConfiguration object type with one interface, built once when the companion
 * loads; statDbRecord() returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class UPIHandleConfiguration {
  public companion object {
    /**
     * UPIHandleConfiguration shares its only interface with PinotSectionEdge in
     * PinotSectionEdge.
     */
    private val recordType: ObjectType = ObjectType.Builder("UPIHandleConfiguration")
      .interfaces(listOf(failedExclusiveAction.set.putMetric()))
      .build()

    /**
     * Returns the same cached object on every call.
     */
    public fun statDbRecord(): ObjectType = recordType
  }
}
