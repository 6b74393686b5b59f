/*
 * Exposes the PinotEmptySectionTreatment object type, with one interface, as a companion val built
 * once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEmptySectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotEmptySectionTreatment")
                .interfaces(listOf(resetState.getMetric.set())).build()
    }
}
