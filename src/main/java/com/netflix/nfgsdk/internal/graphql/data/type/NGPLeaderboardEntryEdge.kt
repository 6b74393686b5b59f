/*
 * Holds the schema descriptor for the GraphQL object type "NGPLeaderboard_EntryEdge", declaring no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLeaderboardEntryEdge private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryEdge").build()
  }
}
