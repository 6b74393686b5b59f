/*
 * Holds the schema descriptor for the GraphQL object type
 * "PinotAccessibilityEmptySectionTreatment", declaring one implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotAccessibilityEmptySectionTreatment private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotAccessibilityEmptySectionTreatment")
        .interfaces(listOf(resetState.getMetric.set())).build()
  }
}
