/*
 * Builds the schema object type PinotZeroItemsSection with two interfaces, one of them the
 * failedExclusiveAction.set.putMetric() that PinotSectionEdge also uses. Accessor.objectType()
 * forwards to the companion's instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotZeroItemsSection {
  object Accessor {
    fun objectType(): ObjectType = PinotZeroItemsSection.objectType()
  }

  companion object {
    private val type: ObjectType = ObjectType.Builder("PinotZeroItemsSection").interfaces(listOf(
        failedExclusiveAction.set.putMetric(), reportOnStartSession.CompositeMetrics.getMetric())).build()

    fun objectType(): ObjectType = type
  }
}
