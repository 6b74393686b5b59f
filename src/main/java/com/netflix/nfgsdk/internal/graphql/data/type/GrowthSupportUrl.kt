/*
 * Builds the GrowthSupportUrl ObjectType once; type() returns it, and metricType() delegates to
 * type(), so both give the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GrowthSupportUrl {
  companion object {
    private val obj: ObjectType = ObjectType.Builder("GrowthSupportUrl").build()

    fun type(): ObjectType = obj

    fun metricType(): ObjectType = type()
  }
}
