/*
 * Keeps one shared Apollo ObjectType for the NGPAchievement GraphQL object, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpAchievementType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPAchievement")
        .build()

    fun getSelfType() = type
  }
}
