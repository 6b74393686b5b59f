package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The profile's progress on one achievement: its status. */
class NGPAchievement_Progress {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_Progress").build()
  }
}
