/*
 * Describes the PinotPlayGameBillboardEntityTreatment object type with three interfaces and keeps
 * it in a public companion val built on first access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPlayGameBillboardEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotPlayGameBillboardEntityTreatment")
                .interfaces(listOf(endSession.getMetric.CompositeMetrics(), flushPriorityEvent.getMetric.set(),
                        Command.putMetric.diff())).build()
    }
}
