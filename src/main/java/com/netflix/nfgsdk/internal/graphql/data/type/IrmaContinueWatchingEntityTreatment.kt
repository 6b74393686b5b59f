/*
 * Holds the schema descriptor for the GraphQL object type "IrmaContinueWatchingEntityTreatment".
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaContinueWatchingEntityTreatment private constructor() {
  public companion object {
    /**
     * The name string must match the schema name exactly, and the four list entries become its
     * declared interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("IrmaContinueWatchingEntityTreatment")
        .interfaces(listOf(changeHostUrl.putMetric.getMetric(), getParams.getMetric.getMetric(),
            failedExclusiveAction.set.putMetric(), endSession.getMetric.CompositeMetrics())).build()
  }
}
