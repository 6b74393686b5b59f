/*
 * Builds the NGPFriendship_FriendshipAlreadyExistsError ObjectType once and keeps it private. The
 * companion's objectType() and the nested Accessor object's objectType() both return that same
 * instance, the latter by delegating to the former.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPFriendship_FriendshipAlreadyExistsError {
  object Accessor {
    fun objectType(): ObjectType = NGPFriendship_FriendshipAlreadyExistsError.objectType()
  }

  companion object {
    private val type: ObjectType =
        ObjectType.Builder("NGPFriendship_FriendshipAlreadyExistsError").build()

    fun objectType(): ObjectType = type
  }
}
