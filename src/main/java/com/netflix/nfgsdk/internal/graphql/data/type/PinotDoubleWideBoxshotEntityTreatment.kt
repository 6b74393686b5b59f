package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotDoubleWideBoxshotEntityTreatment {
    companion object {
        /**
         * Uses the same interface list as PinotMessagingTitleRowEntityTreatment but registers a different type name.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotDoubleWideBoxshotEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
                        Command.putMetric.diff())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
