package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ApiErrorMobile {
    companion object {
        /**
         * Declares the same single interface as ApiEnd; only the registered type name differs.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotMultiColumnWithChevronSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
