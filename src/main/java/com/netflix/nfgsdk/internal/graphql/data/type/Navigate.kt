package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Navigate {
  companion object {
    /**
     * This registers the schema type PinotTextCardEntityTreatment, not one named Navigate.
     */
    val type: ObjectType = ObjectType.Builder(name = "PinotTextCardEntityTreatment")
        .interfaces(interfaces = listOf(endSession.getMetric.CompositeMetrics(), Command.putMetric.diff())).build()
  }
}
