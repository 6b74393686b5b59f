package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityAddToListAction {
    companion object {
        /**
         * Shares its three interfaces with PinotEntityAddToRemindersAction, but its typename must still
         * match the schema exactly.
         */
        val type: ObjectType = ObjectType.Builder("PinotEntityAddToListAction")
                .interfaces(listOf(startSession.diff.putMetric(), PinotTrackable.diff.CompositeMetrics(),
                        SelectProfileCommand.putMetric.getMetric())).build()
    }
}
