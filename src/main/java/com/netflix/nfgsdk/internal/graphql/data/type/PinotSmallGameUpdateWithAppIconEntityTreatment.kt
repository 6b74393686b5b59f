/*
 * Builds the schema object type PinotSmallGameUpdateWithAppIconEntityTreatment with two
 * interfaces, once, in the companion. Accessor.objectType() only forwards to the companion's
 * objectType(), so both return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSmallGameUpdateWithAppIconEntityTreatment {
  object Accessor {
    fun objectType(): ObjectType = PinotSmallGameUpdateWithAppIconEntityTreatment.objectType()
  }

  companion object {
    private val type: ObjectType =
        ObjectType.Builder("PinotSmallGameUpdateWithAppIconEntityTreatment").interfaces(listOf(
            endSession.getMetric.CompositeMetrics(), Command.putMetric.diff())).build()

    fun objectType(): ObjectType = type
  }
}
