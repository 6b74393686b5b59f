/*
 * Exposes the interface-free schema object type SubGame as one companion value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SubGame {
  companion object {
    val subGame: ObjectType = ObjectType.Builder("SubGame").build()
  }
}
