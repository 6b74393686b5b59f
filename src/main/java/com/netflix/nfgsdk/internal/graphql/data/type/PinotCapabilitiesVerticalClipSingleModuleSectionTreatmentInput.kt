/*
 * Wraps one optional GraphQL input field, base, with equality, hashing and printing that go by
 * that field's value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent
) {
  /**
   * Absent and Present(null) for base are distinct, so such inputs never compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String {
    // The printed label is this fixed string, not taken from the class name.
    return "Ab74427_PinotCapabilitiesVerticalClipSingleModuleSectionTreatmentInput(base=$base)"
  }
}
