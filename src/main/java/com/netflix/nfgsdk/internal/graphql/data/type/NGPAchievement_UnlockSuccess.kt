package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** NGPAchievement_UnlockSuccess: an achievement the server unlocked, with its unlock time. */
class NGPAchievement_UnlockSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_UnlockSuccess").build()
  }
}
