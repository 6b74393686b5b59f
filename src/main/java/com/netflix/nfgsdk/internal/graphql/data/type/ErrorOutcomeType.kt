/*
 * Builds the ErrorOutcome GraphQL interface type, not an object type, once and shares it through
 * both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

object ErrorOutcomeType {
  private val type: InterfaceType = InterfaceType.Builder("ErrorOutcome").build()

  fun type(): InterfaceType = type

  object TypeAccessor {
    fun type(): InterfaceType = ErrorOutcomeType.type()
  }
}
