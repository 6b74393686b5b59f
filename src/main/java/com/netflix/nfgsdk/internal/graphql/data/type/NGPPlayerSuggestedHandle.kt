/*
 * Holds the schema descriptor for the GraphQL object type "NGPPlayer_SuggestedHandle", declaring
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerSuggestedHandle private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayer_SuggestedHandle").build()
  }
}
