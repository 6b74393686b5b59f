/*
 * Holds the NGPSocial_FeatureFlags object type, built once with no interfaces and shared through
 * typeOf().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSocial_FeatureFlags {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_FeatureFlags").build()

    fun typeOf(): ObjectType = type
  }
}
