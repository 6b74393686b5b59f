/*
 * Holds the NGPLeaderboard_EntryNotFoundError object type, built once with no interfaces and
 * shared through typeOf().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_EntryNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryNotFoundError").build()

    fun typeOf(): ObjectType = type
  }
}
