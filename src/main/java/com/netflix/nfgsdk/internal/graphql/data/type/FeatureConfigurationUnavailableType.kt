/*
 * Builds the FeatureConfigurationUnavailable GraphQL object type once, when the object is first
 * used, and returns that same instance everywhere.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object FeatureConfigurationUnavailableType {
  private val type: ObjectType = ObjectType.Builder("FeatureConfigurationUnavailable").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = FeatureConfigurationUnavailableType.type()
  }
}
