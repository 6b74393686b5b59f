/*
 * Publishes the PinotEclipseExtraSmallSectionTreatment object type directly as a companion val
 * that declares one interface and is built on first access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseExtraSmallSectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEclipseExtraSmallSectionTreatment")
                .interfaces(listOf(resetState.getMetric.set())).build()
    }
}
