package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** NGPAchievement_UnknownAchievementError, under the name its callers use. */
class getFtlSession {
  companion object diff {
    fun putMetric(): ObjectType = NGPAchievement_UnknownAchievementError.type
  }
}
