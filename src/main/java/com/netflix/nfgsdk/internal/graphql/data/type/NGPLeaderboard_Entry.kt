/*
 * Builds the NGPLeaderboard_Entry ObjectType once, privately, and exposes it only through
 * objectType(), which always returns the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_Entry {
    companion object {
        private val type: ObjectType =
                ObjectType.Builder("NGPLeaderboard_Entry").build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
