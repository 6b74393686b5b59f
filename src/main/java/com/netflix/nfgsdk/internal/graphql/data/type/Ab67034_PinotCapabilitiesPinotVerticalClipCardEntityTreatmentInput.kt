/*
 * Holds two Optional values, base and capabilitiesByButton. The public no-argument constructor
 * leaves both Optional.Absent, since only the private constructor takes values. Each value has its
 * own accessor, and both decide equality, hashing and the printed form.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput private constructor(
    private val base: Optional<MaturityLevel>,
    private val capabilitiesByButton: Optional<logHandledException>
) {
  // Both fields start absent
  constructor() : this(Optional.Absent, Optional.Absent)

  fun set(): Optional<MaturityLevel> = base

  fun putMetric(): Optional<logHandledException> = capabilitiesByButton

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput) return false
    return base == other.base && capabilitiesByButton == other.capabilitiesByButton
  }

  /**
   * The hash matches equals: base times 31 plus capabilitiesByButton. Two default instances
   * therefore share one hash, 32 times that of Optional.Absent.
   */
  override fun hashCode(): Int = base.hashCode() * 31 + capabilitiesByButton.hashCode()

  override fun toString(): String =
      "Ab67034_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
