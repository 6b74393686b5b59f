package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMultiColumnWithChevronSectionTreatment {
    companion object {
        /**
         * Declares the same single interface as PinotCreatorHomeSectionTreatment; only the registered type name differs.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotMultiColumnWithChevronSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
