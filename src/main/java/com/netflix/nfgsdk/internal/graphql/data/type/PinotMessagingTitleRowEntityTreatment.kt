/*
 * Builds the PinotMessagingTitleRowEntityTreatment object type once with two interfaces, keeps it
 * private in the companion and hands it out through objectType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingTitleRowEntityTreatment {
    companion object {
        private val type: ObjectType =
                ObjectType.Builder("PinotMessagingTitleRowEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
                        Command.putMetric.diff())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
