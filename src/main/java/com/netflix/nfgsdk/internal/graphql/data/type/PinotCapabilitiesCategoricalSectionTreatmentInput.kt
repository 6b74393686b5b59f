/*
 * Wraps one optional GraphQL input field, base, with equality, hashing and printing that go by
 * that field's value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesCategoricalSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent
) {
  /**
   * Equality compares the Optional wrappers, so Absent and Present(null) for base count as
   * different inputs.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesCategoricalSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  /**
   * The hash equals base's hash, matching the single-field equals.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesCategoricalSectionTreatmentInput(base=$base)"
  }
}
