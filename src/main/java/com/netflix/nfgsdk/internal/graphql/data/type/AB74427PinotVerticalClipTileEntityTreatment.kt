/*
 * Holds the schema descriptor for the GraphQL object type
 * "AB74427_PinotVerticalClipTileEntityTreatment".
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB74427PinotVerticalClipTileEntityTreatment private constructor() {
  public companion object {
    /**
     * The name string must match the schema name exactly, and the four list entries become the
     * interfaces this type declares.
     */
    public val type: ObjectType = ObjectType.Builder("AB74427_PinotVerticalClipTileEntityTreatment")
        .interfaces(listOf(endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(),
            PinotContentMetadataContainer.putMetric.getMetric(), Command.putMetric.diff())).build()
  }
}
