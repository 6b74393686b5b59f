/*
 * Builds the PinotCreatorHomeSectionTreatment object type once with a single interface, and
 * objectType() returns that one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCreatorHomeSectionTreatment {
    companion object {
        private val type: ObjectType =
                ObjectType.Builder("PinotCreatorHomeSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
