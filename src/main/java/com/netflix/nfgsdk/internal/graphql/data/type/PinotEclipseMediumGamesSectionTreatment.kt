/*
 * Exposes the PinotEclipseMediumGamesSectionTreatment object type, built once with one interface,
 * as a public companion val read without any accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseMediumGamesSectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEclipseMediumGamesSectionTreatment")
                .interfaces(listOf(resetState.getMetric.set())).build()
    }
}
