/*
 * Registers the PinotCreatorHomeSection object type with two interfaces, the second being the
 * PinotEntityCollectionSection interface type; reading that value initializes its companion before
 * this list is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCreatorHomeSection {
    companion object {
        private val type: ObjectType =
                ObjectType.Builder("PinotCreatorHomeSection").interfaces(listOf(failedExclusiveAction.set.putMetric(),
                        PinotEntityCollectionSection.pinotEntityCollectionSection)).build()

        fun objectType(): ObjectType {
            return type
        }
    }
}
