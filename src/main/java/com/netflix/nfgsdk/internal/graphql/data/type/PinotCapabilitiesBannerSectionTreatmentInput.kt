/*
 * Holds an optional section-treatment base as a GraphQL input object, defaulting to
 * Optional.Absent so the field is omitted unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesBannerSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesBannerSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  /**
   * Equal instances share the same base, so they hash alike.
   */
  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesBannerSectionTreatmentInput(base=$base)"
}
