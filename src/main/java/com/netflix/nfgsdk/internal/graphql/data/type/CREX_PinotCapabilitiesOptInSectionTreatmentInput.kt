/*
 * Input value for an opt-in section treatment. Its explicit equals, hashCode and toString replace
 * the data-class versions while keeping the same single-field contract.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Single optional field defaulting to Optional.Absent; equality and hashing depend on base alone.
 */
data class CREX_PinotCapabilitiesOptInSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // The type check stops other input classes with an equal base from comparing equal.
    if (other !is CREX_PinotCapabilitiesOptInSectionTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "CREX_PinotCapabilitiesOptInSectionTreatmentInput(base=$base)"
  }
}
