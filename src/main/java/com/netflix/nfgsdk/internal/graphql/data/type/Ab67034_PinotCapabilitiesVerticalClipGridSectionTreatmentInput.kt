/*
 * Carries one optional GraphQL input field, base, which defaults to Optional.Absent, and gives the
 * class value semantics over it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Values of the GraphQL input Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput.
 */
class Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent
) {
  /**
   * Equality and hashing both rest only on base, so instances that wrap equal Optional values
   * compare equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput) return false

    return this.base == other.base
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  /**
   * Prints the GraphQL input name.
   */
  override fun toString(): String {
    return "Ab67034_PinotCapabilitiesVerticalClipGridSectionTreatmentInput(base=$base)"
  }
}
