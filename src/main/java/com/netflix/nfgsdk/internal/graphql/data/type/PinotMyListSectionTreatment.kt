package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMyListSectionTreatment {
    companion object {
        /**
         * Declares one interface, the same one that PinotCreatorHomeSectionTreatment and PinotMultiColumnWithChevronSectionTreatment declare.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotMyListSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
