/*
 * Exposes the GamePlayFeatures schema object type as one value shared by every typeOf() call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GamePlayFeatures {
  companion object {
    val type: ObjectType = ObjectType.Builder("GamePlayFeatures").build()

    fun typeOf(): ObjectType = type
  }
}
