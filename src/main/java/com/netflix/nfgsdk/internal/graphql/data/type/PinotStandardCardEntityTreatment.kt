/*
 * Exposes one Apollo ObjectType for PinotStandardCardEntityTreatment. Both Accessor.objectType()
 * and the companion's objectType() hand out the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardCardEntityTreatment {
  /**
   * Forwards to the companion, so using it initializes the companion on first use.
   */
  object Accessor {
    fun objectType(): ObjectType = PinotStandardCardEntityTreatment.objectType()
  }

  companion object {
    /**
     * Three interfaces are evaluated once at companion initialisation; objectType() returns that
     * instance.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotStandardCardEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
            flushPriorityEvent.getMetric.set(), Command.putMetric.diff())).build()

    fun objectType(): ObjectType = type
  }
}
