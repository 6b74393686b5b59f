/*
 * Defines PinotTrackable as a GraphQL interface type, not an object type. Accessor.interfaceType()
 * forwards to the companion's single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotTrackable {
  object Accessor {
    fun interfaceType(): InterfaceType = PinotTrackable.interfaceType()
  }

  companion object {
    private val type: InterfaceType = InterfaceType.Builder("PinotTrackable").build()

    fun interfaceType(): InterfaceType = type
  }
}
