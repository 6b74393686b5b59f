package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ApiStart {
    companion object {
        /**
         * Combines ApiBase's first interface with the pair ApiEndMobile uses, for three interfaces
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
