/*
 * Holds one optional MaturityLevel as a GraphQL input object; two instances are equal only when
 * both base values match, including whether each is absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class IrmaCapabilitiesSuggestionEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IrmaCapabilitiesSuggestionEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "IrmaCapabilitiesSuggestionEntityTreatmentInput(base=$base)"
}
