/*
 * Holds the schema descriptor for the GraphQL object type "NGP_GameSunset", declaring no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPGameSunset private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGP_GameSunset").build()
  }
}
