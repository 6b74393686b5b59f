/*
 * Holds the Apollo ObjectType whose schema name is NGPLeaderboard_EntriesConnection, built once
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLeaderboardEntriesConnection {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntriesConnection").build()
    }
}
