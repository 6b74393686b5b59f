/*
 * Builds the PinotCharacterCircleEntityTreatment object type once in the Holder companion, with
 * two interfaces, and type() hands out that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCharacterCircleEntityTreatment {
  companion object Holder {
    private val type: ObjectType =
        ObjectType.Builder("PinotCharacterCircleEntityTreatment").interfaces(listOf(endSession.getMetric.CompositeMetrics(),
        Command.putMetric.diff())).build()

    fun type(): ObjectType = type
  }
}
