/*
 * Input with three optional fields, base, capabilitiesByButton and the Int maxTotalButtons, each
 * independently Absent or Present; equals compares them in that order, and hashCode combines them
 * with the usual 31-multiplier fold.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesStandardEducationEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent,
  val maxTotalButtons: Optional<Int> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesStandardEducationEntityTreatmentInput) return false
    if (this.base != other.base) return false
    if (this.capabilitiesByButton != other.capabilitiesByButton) return false
    if (this.maxTotalButtons != other.maxTotalButtons) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + capabilitiesByButton.hashCode()
    // Expands to 961 * base hash + 31 * capabilitiesByButton hash + maxTotalButtons hash; hashes
    // 1, 2 and 3 give 961 + 62 + 3 = 1026, and Int overflow wraps silently.
    result = 31 * result + maxTotalButtons.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesStandardEducationEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton, maxTotalButtons=$maxTotalButtons)"
}
