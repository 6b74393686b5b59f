/*
 * Holds the Apollo ObjectType for IrmaTrailerWithAppIconEntityTreatment. It is built eagerly in
 * the companion and declares four interfaces, taken from calls evaluated when the companion is
 * first initialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaTrailerWithAppIconEntityTreatment {
    public companion object {
        public val type: ObjectType =
                ObjectType.Builder("IrmaTrailerWithAppIconEntityTreatment").interfaces(listOf(
                        changeHostUrl.putMetric.getMetric(), getParams.getMetric.getMetric(),
                        failedExclusiveAction.set.putMetric(), endSession.getMetric.CompositeMetrics()
                )).build()
    }
}
