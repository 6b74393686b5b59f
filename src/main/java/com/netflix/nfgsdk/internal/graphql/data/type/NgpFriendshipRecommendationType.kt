/*
 * Keeps one shared Apollo ObjectType for the NGPFriendship_Recommendation GraphQL object, with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpFriendshipRecommendationType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPFriendship_Recommendation")
        .build()

    fun getSelfType() = type
  }
}
