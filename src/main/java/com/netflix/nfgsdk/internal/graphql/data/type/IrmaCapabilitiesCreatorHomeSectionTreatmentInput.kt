/*
 * Wraps an optional section-treatment base as a GraphQL input object, defaulting to
 * Optional.Absent; equals, hashCode and toString depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class IrmaCapabilitiesCreatorHomeSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
) {
  /**
   * Checks for the same instance first; an object of any other class is unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IrmaCapabilitiesCreatorHomeSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "IrmaCapabilitiesCreatorHomeSectionTreatmentInput(base=$base)"
}
