/*
 * Holds the schema descriptor for the GraphQL object type "NGPPlayerNotFoundError", declaring
 * exactly one implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerNotFoundError private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayerNotFoundError")
        .interfaces(listOf(onNetworkError.putMetric.putMetric())).build()
  }
}
