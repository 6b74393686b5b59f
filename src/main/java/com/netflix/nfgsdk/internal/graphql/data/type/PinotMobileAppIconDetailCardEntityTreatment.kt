/*
 * Supplies one cached Apollo ObjectType for the PinotMobileAppIconDetailCardEntityTreatment schema
 * type. Its four declared interfaces are read from other companions when this companion first
 * initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMobileAppIconDetailCardEntityTreatment {
    companion object {
        /**
         * Declares four interfaces, starting and ending with the same pair that PinotMessagingTitleRowEntityTreatment
         * lists.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotMobileAppIconDetailCardEntityTreatment").interfaces(listOf(
                        endSession.getMetric.CompositeMetrics(),
                        addPendingContexts.putMetric.putMetric(),
                        PinotContentMetadataContainer.putMetric.getMetric(),
                        Command.putMetric.diff())).build()

        /**
         * Returns that one shared instance on every call.
         */
        fun objectType(): ObjectType {
            return type
        }
    }
}
