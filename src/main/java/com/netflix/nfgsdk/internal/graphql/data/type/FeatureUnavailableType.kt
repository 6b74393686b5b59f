/*
 * Builds the FeatureUnavailable GraphQL object type once and hands the same instance out through
 * both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object FeatureUnavailableType {
  private val type: ObjectType = ObjectType.Builder("FeatureUnavailable").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = FeatureUnavailableType.type()
  }
}
