/*
 * Describes the NGPAchievement_Unlocked GraphQL object type, with no interfaces, as one shared
 * instance returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_Unlocked {
  companion object {
    private val achievementUnlocked: ObjectType = ObjectType.Builder("NGPAchievement_Unlocked").build()

    public fun type(): ObjectType = achievementUnlocked
  }
}
