/*
 * Holds the NGPAccessDeniedError object type, built once in the companion and returned unchanged
 * by typeOf().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAccessDeniedError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccessDeniedError").build()

    fun typeOf(): ObjectType = type
  }
}
