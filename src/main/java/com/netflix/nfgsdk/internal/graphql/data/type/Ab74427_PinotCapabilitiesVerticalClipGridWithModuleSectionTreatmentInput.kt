/*
 * Input value for a section treatment with one optional base. Its equals, hashCode and toString
 * are written out in place of the generated data-class versions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Equality and hashing use base alone; an instance built without arguments holds Optional.Absent.
 */
data class Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput) return false

    // An Absent base equals only another Absent base, so a default-built instance never equals one
    // given a Present value.
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "Ab74427_PinotCapabilitiesVerticalClipGridWithModuleSectionTreatmentInput(base=$base)"
  }
}
