/*
 * Two-field input with base and capabilitiesByButton; because the public constructor fixes both at
 * Optional.Absent, every instance built outside the class equals every other and has the same
 * hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesRankedCardEntityTreatmentInput private constructor(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
) {
  // Only the all-absent instance can be created from outside.
  constructor() : this(Optional.Absent, Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesRankedCardEntityTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  /**
   * Seeding with 0 gives 31 * base hash + capabilitiesByButton hash; for hashes 2 and 5, that is
   * (0 * 31 + 2) * 31 + 5 = 67.
   */
  override fun hashCode(): Int {
    var result = 0
    result = result * 31 + base.hashCode()
    result = result * 31 + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesRankedCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
