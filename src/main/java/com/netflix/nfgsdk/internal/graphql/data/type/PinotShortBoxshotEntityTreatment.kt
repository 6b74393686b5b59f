/*
 * Describes the schema object type PinotShortBoxshotEntityTreatment with four interfaces in a
 * fixed order. The list is evaluated once, when the companion initialises, and getObjectType()
 * hands back that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotShortBoxshotEntityTreatment {

  companion object {
    private val objectType: ObjectType = ObjectType.Builder(name = "PinotShortBoxshotEntityTreatment")
        .interfaces(
            listOf(
                endSession.getMetric.CompositeMetrics(),
                addPendingContexts.putMetric.putMetric(),
                PinotContentMetadataContainer.putMetric.getMetric(),
                Command.putMetric.diff()
            )
        )
        .build()

    fun getObjectType(): ObjectType
    {
      return objectType

    }
  }
}
