/*
 * Declares the schema object type IrmaTitleCardWithCharacterEntityTreatment with four implemented
 * interfaces. These are the same four calls that open IrmaAwardsBillboardEntityTreatment's list,
 * exposed through the companion's type field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaTitleCardWithCharacterEntityTreatment {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("IrmaTitleCardWithCharacterEntityTreatment").interfaces(listOf(
                    changeHostUrl.putMetric.getMetric(), getParams.getMetric.getMetric(),
                    failedExclusiveAction.set.putMetric(),
                    endSession.getMetric.CompositeMetrics())).build()
    }
}
