/*
 * Holds one optional base field of type PinotCapabilitiesSectionTreatmentBaseInput, Absent by
 * default, and derives equality, hashing and the printed form from that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesTallPanelSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PinotCapabilitiesTallPanelSectionTreatmentInput) return false

    // Absent and present base values never match here.
    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  override fun toString(): String {
    return "PinotCapabilitiesTallPanelSectionTreatmentInput(base=$base)"
  }
}
