/*
 * Holds the schema descriptor for the GraphQL object type
 * "NGPPlayer_ResetPreferredLanguageSuccess", declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerResetPreferredLanguageSuccess private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayer_ResetPreferredLanguageSuccess").build()
  }
}
