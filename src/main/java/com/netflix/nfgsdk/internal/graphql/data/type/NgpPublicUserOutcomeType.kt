/*
 * Defines the NGPPublicUserOutcome union; its first member is NgpPublicUserType's shared instance,
 * so that object initializes first, before the other two members are evaluated.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object NgpPublicUserOutcomeType {
  private val type: UnionType = UnionType("NGPPublicUserOutcome",
      NgpPublicUserType.TypeAccessor.type(),
      drawableStateChanged.getMetric.putMetric(),
      NetworkImageView1.set.set())

  fun type(): UnionType = type

  object TypeAccessor {
    fun type(): UnionType = NgpPublicUserOutcomeType.type()
  }
}
