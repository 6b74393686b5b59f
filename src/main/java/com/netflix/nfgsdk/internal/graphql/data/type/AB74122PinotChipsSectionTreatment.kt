/*
 * Holds the schema descriptor for the GraphQL object type "AB74122_PinotChipsSectionTreatment",
 * declaring one implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AB74122PinotChipsSectionTreatment private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AB74122_PinotChipsSectionTreatment")
        .interfaces(listOf(resetState.getMetric.set())).build()
  }
}
