/*
 * Holds the Apollo ObjectType whose schema name is NGPLeaderboard_NotFoundError, built once with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPLeaderboardNotFoundError {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPLeaderboard_NotFoundError").build()
    }
}
