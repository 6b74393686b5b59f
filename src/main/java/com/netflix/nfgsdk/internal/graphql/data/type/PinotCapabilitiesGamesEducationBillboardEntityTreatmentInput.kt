/*
 * Input pairing an optional MaturityLevel with an optional logHandledException value under
 * capabilitiesByButton; equals checks base first, then capabilitiesByButton, and stops at the
 * first mismatch.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Folds both field hashes together so that equal instances hash equally; with base hashing to
    // 1 and capabilitiesByButton to 0, the result is 31.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      """PinotCapabilitiesGamesEducationBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"""
}
