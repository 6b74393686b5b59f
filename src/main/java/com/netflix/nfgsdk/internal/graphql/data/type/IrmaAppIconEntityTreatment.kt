/*
 * Describes the object type IrmaAppIconEntityTreatment and the four interface types it implements,
 * cached in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAppIconEntityTreatment {
  companion object {
    /**
     * endSession.getMetric.CompositeMetrics() is also listed by AppIconEntityTreatment.
     */
    private val type: ObjectType =
        ObjectType.Builder("IrmaAppIconEntityTreatment").interfaces(listOf(
        changeHostUrl.putMetric.getMetric(),
        getParams.getMetric.getMetric(),
        failedExclusiveAction.set.putMetric(),
        endSession.getMetric.CompositeMetrics(),
            )).build()

    fun type(): ObjectType = type
  }
}
