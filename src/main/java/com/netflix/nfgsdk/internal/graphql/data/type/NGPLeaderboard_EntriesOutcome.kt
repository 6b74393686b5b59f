/*
 * Builds one GraphQL union type named NGPLeaderboard_EntriesOutcome from two member types, once
 * per class load, and hands it out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLeaderboard_EntriesOutcome {
    companion object {
        private val type: UnionType = UnionType("NGPLeaderboard_EntriesOutcome",
                isControlNetworkSpeed.diff.CompositeMetrics(),
                logSlowRequests.putMetric.getMetric())

        /**
         * Returns the same shared instance on every call.
         */
        fun objectType(): UnionType {
            return type
        }
    }
}
