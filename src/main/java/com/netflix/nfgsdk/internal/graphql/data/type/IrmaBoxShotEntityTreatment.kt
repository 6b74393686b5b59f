/*
 * Holds the Apollo ObjectType for IrmaBoxShotEntityTreatment. It is built in the companion with
 * the same four interface calls as the other Irma treatments, so those calls run on first access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaBoxShotEntityTreatment {
    public companion object {
        public val type: ObjectType =
                ObjectType.Builder("IrmaBoxShotEntityTreatment").interfaces(listOf(
                        changeHostUrl.putMetric.getMetric(), getParams.getMetric.getMetric(),
                        failedExclusiveAction.set.putMetric(), endSession.getMetric.CompositeMetrics()
                )).build()
    }
}
