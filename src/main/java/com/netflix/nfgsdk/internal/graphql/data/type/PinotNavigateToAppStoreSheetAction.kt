/*
 * Describes the PinotNavigateToAppStoreSheetAction schema object type, which implements two
 * interfaces, for Apollo.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToAppStoreSheetAction {
    companion object {
        /**
         * Built once at companion initialization; objectType() returns this instance every time.
         */
        private val type: ObjectType =
                ObjectType.Builder("PinotNavigateToAppStoreSheetAction").interfaces(listOf(startSession.diff.putMetric(),
                        PinotTrackable.diff.CompositeMetrics())).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
