/*
 * Holds one optional maturity-level input field and defines equality, hashing and printed form
 * over that field alone, replacing the versions the data class would generate.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Equality and hashing depend only on base, which defaults to Optional.Absent when omitted.
 */
data class PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // Instances of other input types compare unequal here, even when their base value matches.
    if (other !is PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesPostPlayStandardTitleArtEntityTreatmentInput(base=$base)"
  }
}
