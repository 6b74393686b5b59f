/*
 * Declares a GraphQL interface type descriptor; the builder gets only the name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NGPSocial_Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGPSocial_Node").build()
  }
}
