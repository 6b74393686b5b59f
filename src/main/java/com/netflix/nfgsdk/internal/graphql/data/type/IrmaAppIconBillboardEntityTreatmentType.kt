/*
 * Keeps one shared Apollo ObjectType for the IrmaAppIconBillboardEntityTreatment GraphQL object,
 * listing four interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAppIconBillboardEntityTreatmentType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("IrmaAppIconBillboardEntityTreatment")
        .interfaces(listOf(changeHostUrl.putMetric.getMetric(), getParams.getMetric.getMetric(), failedExclusiveAction.set.putMetric(), endSession.getMetric.CompositeMetrics())).build()

    /**
     * Returns the same instance on every call, built once when the companion initializes.
     */
    fun getSelfType() = type
  }
}
