/*
 * Input wrapping a PinotCapabilitiesSectionTreatmentBaseInput slot that is reachable through
 * diff(); the only public constructor leaves it Optional.Absent, so any two instances are equal
 * and have the same hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesTextButtonWithChevronSectionTreatmentInput private constructor(private val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>) {
  // Field starts absent
  constructor() : this(Optional.Absent)

  fun diff(): Optional<PinotCapabilitiesSectionTreatmentBaseInput> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesTextButtonWithChevronSectionTreatmentInput) return false
    return base == other.base
  }

  /**
   * For every instance, this equals Optional.Absent's hash.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesTextButtonWithChevronSectionTreatmentInput(base=$base)"
}
