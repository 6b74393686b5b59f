/*
 * Holds the interface-free schema object type PinotSectionLoggingData, built once in the companion
 * and returned by statEventStarted().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotSectionLoggingData {
  public companion object {
    private val startedType: ObjectType = ObjectType.Builder("PinotSectionLoggingData").build()

    public fun statEventStarted(): ObjectType = startedType
  }
}
