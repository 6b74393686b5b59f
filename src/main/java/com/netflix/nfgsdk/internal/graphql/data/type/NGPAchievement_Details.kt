package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** What an achievement shows, and the content in the profile's language. */
class NGPAchievement_Details {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_Details").build()

    val localizedType: ObjectType = ObjectType.Builder("NGPAchievement_LocalizedDetails").build()
  }
}
