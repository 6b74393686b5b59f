package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AppStateChanged {
    companion object {
        /**
         * Declares one interface, the same one that ApiEnd and ApiErrorMobile declare.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotMyListSectionTreatment").interfaces(listOf(resetState.getMetric.set())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
