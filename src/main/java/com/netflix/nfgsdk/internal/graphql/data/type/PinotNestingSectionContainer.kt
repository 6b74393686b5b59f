/*
 * Describes PinotNestingSectionContainer as a GraphQL interface type with no parent interfaces,
 * shared as one instance via type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotNestingSectionContainer {
  companion object {
    private val nestingSectionContainer: InterfaceType =
        InterfaceType.Builder("PinotNestingSectionContainer").build()

    public fun type(): InterfaceType = nestingSectionContainer
  }
}
