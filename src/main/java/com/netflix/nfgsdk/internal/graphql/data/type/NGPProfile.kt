/*
 * Holds the schema descriptor for the GraphQL object type "NGPProfile", declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProfile private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPProfile").build()
  }
}
