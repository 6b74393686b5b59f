/*
 * Declares the Apollo ObjectType descriptor for this error type, naming no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_ArchivedAchievementError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_ArchivedAchievementError").build()
  }
}
