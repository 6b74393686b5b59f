/*
 * Describes the GraphQL union "NGPAchievement_Status", whose possible member types are the two
 * passed after its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NGPAchievementStatus private constructor() {
  public companion object {
    public val type: UnionType = UnionType("NGPAchievement_Status",
        NGPAchievement_Unlocked.type(), NGPAchievementLocked.type)
  }
}
