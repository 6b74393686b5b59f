/*
 * Declares the schema object type IrmaAwardsBillboardEntityTreatment with five implemented
 * interfaces. The first four are the same calls used by IrmaTitleCardWithCharacterEntityTreatment,
 * and flushPriorityEvent.getMetric.set() adds the fifth.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAwardsBillboardEntityTreatment {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("IrmaAwardsBillboardEntityTreatment").interfaces(listOf(
                    changeHostUrl.putMetric.getMetric(), getParams.getMetric.getMetric(),
                    failedExclusiveAction.set.putMetric(), endSession.getMetric.CompositeMetrics(),
                    flushPriorityEvent.getMetric.set())).build()
    }
}
