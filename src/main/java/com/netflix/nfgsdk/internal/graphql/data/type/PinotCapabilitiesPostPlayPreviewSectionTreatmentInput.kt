/*
 * Input wrapping a PinotCapabilitiesSectionTreatmentBaseInput slot that can only be
 * Optional.Absent, because the public constructor passes Absent and the private one has no other
 * caller.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesPostPlayPreviewSectionTreatmentInput private constructor(private val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>) {
  // Field starts absent
  constructor() : this(Optional.Absent)

  /**
   * Always yields Optional.Absent, the value every instance is built with.
   */
  fun set(): Optional<PinotCapabilitiesSectionTreatmentBaseInput> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesPostPlayPreviewSectionTreatmentInput) return false
    return base == other.base
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesPostPlayPreviewSectionTreatmentInput(base=$base)"
}
