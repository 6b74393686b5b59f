package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** NGPAchievement_ArchivedAchievementError, under the name its callers use. */
class parseNetworkResponse {
  companion object getMetric {
    fun diff(): ObjectType = NGPAchievement_ArchivedAchievementError.type
  }
}
