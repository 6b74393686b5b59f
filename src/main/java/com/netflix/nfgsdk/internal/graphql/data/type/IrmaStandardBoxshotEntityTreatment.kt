/*
 * Describes an object type that implements four interfaces, headed by IrmaEntityTreatment; the
 * episodic billboard type lists the same four plus one more.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaStandardBoxshotEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("IrmaStandardBoxshotEntityTreatment")
        .interfaces(listOf(IrmaEntityTreatment.type, getParams.getMetric.getMetric(),
        failedExclusiveAction.set.putMetric(), endSession.getMetric.CompositeMetrics()))
        .build()
  }
}
