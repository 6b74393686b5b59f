/*
 * Holds the Apollo ObjectType for the NGPPlayerGateConfig GraphQL object, built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerGateConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPlayerGateConfig")
        .build()
  }
}
