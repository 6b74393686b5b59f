/*
 * Holds two Optional values, base and capabilitiesByButton. Both are Optional.Absent when built
 * through the public no-argument constructor, because the primary constructor is private. Each
 * value is returned as stored by its own accessor, and both values take part in equality, hashing
 * and toString.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Ab67034_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput private constructor(
    private val base: Optional<MaturityLevel>,
    private val capabilitiesByButton: Optional<logHandledException>
) {
  // Both fields start absent
  constructor() : this(Optional.Absent, Optional.Absent)

  fun putMetric(): Optional<MaturityLevel> = base

  fun CompositeMetrics(): Optional<logHandledException> = capabilitiesByButton

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab67034_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput) return false
    return base == other.base && capabilitiesByButton == other.capabilitiesByButton
  }

  /**
   * The hash is base times 31 plus capabilitiesByButton, consistent with equals. For a default
   * instance it is 32 times the hash of Optional.Absent.
   */
  override fun hashCode(): Int = base.hashCode() * 31 + capabilitiesByButton.hashCode()

  override fun toString(): String =
      "Ab67034_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
