/*
 * Defines the PinotContentMetadataContainer interface type by name only; it is built once and
 * type() returns it unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotContentMetadataContainer {
  companion object Holder {
    private val type: InterfaceType =
        InterfaceType.Builder("PinotContentMetadataContainer").build()

    fun type(): InterfaceType = type
  }
}
