/*
 * Exposes the InterfaceType named PinotBaseSection through type(); every call returns the same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class BaseSection {
  companion object {
    private val type: InterfaceType = InterfaceType.Builder("PinotBaseSection").build()

    fun type(): InterfaceType = type
  }
}
