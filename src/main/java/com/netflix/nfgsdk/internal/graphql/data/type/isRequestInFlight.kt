package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** NGPAchievement_Locked, under the name its callers use. */
class isRequestInFlight {
  companion object getMetric {
    fun diff(): ObjectType = NGPAchievementLocked.type
  }
}
