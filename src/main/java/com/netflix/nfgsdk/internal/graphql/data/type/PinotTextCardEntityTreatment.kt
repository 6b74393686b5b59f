/*
 * Builds one shared schema object type named PinotTextCardEntityTreatment that declares two
 * interfaces, each taken from another holder as the companion initialises.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTextCardEntityTreatment {
  companion object {
    /**
     * This registers the schema type PinotTextCardEntityTreatment.
     */
    val type: ObjectType = ObjectType.Builder(name = "PinotTextCardEntityTreatment")
        .interfaces(interfaces = listOf(endSession.getMetric.CompositeMetrics(), Command.putMetric.diff())).build()
  }
}
