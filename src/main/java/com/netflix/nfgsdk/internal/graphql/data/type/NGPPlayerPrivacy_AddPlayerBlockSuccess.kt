/*
 * Holds the NGPPlayerPrivacy_AddPlayerBlockSuccess object type as one value built once and
 * returned by typeOf().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_AddPlayerBlockSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_AddPlayerBlockSuccess").build()

    fun typeOf(): ObjectType = type
  }
}
