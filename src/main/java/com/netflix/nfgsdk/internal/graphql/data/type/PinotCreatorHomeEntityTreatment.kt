package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCreatorHomeEntityTreatment {
    companion object {
        /**
         * Combines PinotDefaultGamesSdkHomePage's first interface with the pair PinotMessagingTitleRowEntityTreatment uses, for three interfaces
         * in all.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotCreatorHomeEntityTreatment").interfaces(listOf(failedExclusiveAction.set.putMetric(),
                        endSession.getMetric.CompositeMetrics(),
                        Command.putMetric.diff())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
