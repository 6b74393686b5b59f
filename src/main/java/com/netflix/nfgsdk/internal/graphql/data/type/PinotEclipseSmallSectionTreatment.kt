/*
 * Provides the PinotEclipseSmallSectionTreatment object type as one companion val that declares a
 * single interface and is built when the companion loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseSmallSectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEclipseSmallSectionTreatment")
                .interfaces(listOf(resetState.getMetric.set())).build()
    }
}
