/*
 * Builds the object type under the schema name NGPFeature_Entitlements, keeping the underscore the
 * Kotlin name drops, and shares it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NgpFeatureEntitlementsType {
  private val type: ObjectType = ObjectType.Builder("NGPFeature_Entitlements").build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = NgpFeatureEntitlementsType.type()
  }
}
