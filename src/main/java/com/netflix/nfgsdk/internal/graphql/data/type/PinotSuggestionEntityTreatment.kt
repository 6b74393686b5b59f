/*
 * Builds the schema object type PinotSuggestionEntityTreatment with one interface, from
 * endSession.getMetric.CompositeMetrics(). Accessor.objectType() forwards to the companion, so
 * both return one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSuggestionEntityTreatment {
  object Accessor {
    fun objectType(): ObjectType = PinotSuggestionEntityTreatment.objectType()
  }

  companion object {
    private val type: ObjectType =
        ObjectType.Builder("PinotSuggestionEntityTreatment").interfaces(listOf(
            endSession.getMetric.CompositeMetrics())).build()

    fun objectType(): ObjectType = type
  }
}
