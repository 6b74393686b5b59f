package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/** The outcome of one item of an unlock. */
class NGPAchievement_UnlockOutcome {
  companion object {
    val type: UnionType = UnionType("NGPAchievement_UnlockOutcome", NGPAchievement_UnlockSuccess.type,
        NGPAchievement_UnknownAchievementError.type, NGPAchievement_UnlockArchivedError.type)
  }
}
