/*
 * Holds the Apollo ObjectType named NGPProgress_SlotConflictError, declaring one interface
 * returned by onNetworkError.putMetric.putMetric() when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPProgressSlotConflictError {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPProgress_SlotConflictError").interfaces(
                listOf(onNetworkError.putMetric.putMetric())).build()
    }
}
