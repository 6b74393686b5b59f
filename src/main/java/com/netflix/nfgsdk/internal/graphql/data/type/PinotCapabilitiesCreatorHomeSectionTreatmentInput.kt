package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Only buildable with an absent base, so all instances are equal and share one hash.
 */
class PinotCapabilitiesCreatorHomeSectionTreatmentInput private constructor(private val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput>) {
  // Field starts absent
  constructor() : this(Optional.Absent)

  fun set(): Optional<PinotCapabilitiesSectionTreatmentBaseInput> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesCreatorHomeSectionTreatmentInput) return false
    return base == other.base
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesCreatorHomeSectionTreatmentInput(base=$base)"
}
