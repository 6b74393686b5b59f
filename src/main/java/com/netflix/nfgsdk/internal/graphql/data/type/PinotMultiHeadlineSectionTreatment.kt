package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMultiHeadlineSectionTreatment {
    companion object {
        /**
         * Declares the same single interface as PinotMyListSectionTreatment and is created once per class
         * load.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotMultiHeadlineSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
