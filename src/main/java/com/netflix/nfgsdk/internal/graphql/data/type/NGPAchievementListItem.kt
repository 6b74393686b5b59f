package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** One item of the profile's achievement list. */
class NGPAchievementListItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievementListItem").build()
  }
}
