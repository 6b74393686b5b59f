/*
 * Exposes the NGPLogoutFailure object type, which NGPLogoutOutcome lists as one of its union
 * members.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLogoutFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLogoutFailure").build()

    fun typeOf(): ObjectType = type
  }
}
