/*
 * Exposes the schema object type PinotPrePostPlayExitPlayerAction, which declares no interfaces,
 * as one companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPrePostPlayExitPlayerAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPrePostPlayExitPlayerAction").build()
  }
}
