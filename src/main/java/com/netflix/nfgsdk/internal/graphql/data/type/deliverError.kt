package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** NGPAchievement_MarkAsReadSuccess, under the name its callers use. */
class deliverError {
  companion object CompositeMetrics {
    fun diff(): ObjectType = NGPAchievement_MarkAsReadSuccess.type
  }
}
