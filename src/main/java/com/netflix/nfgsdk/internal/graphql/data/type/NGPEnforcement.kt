/*
 * Holds the Apollo InterfaceType for the GraphQL NGPEnforcement interface, built once in the
 * companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPEnforcement {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGPEnforcement").build()
  }
}
