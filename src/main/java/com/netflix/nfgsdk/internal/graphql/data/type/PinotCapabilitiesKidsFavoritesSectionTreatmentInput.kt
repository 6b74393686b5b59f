/*
 * Wraps an optional nested PinotCapabilitiesSectionTreatmentBaseInput; default construction leaves
 * it Absent, and two instances are equal only when their base Optionals are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesKidsFavoritesSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesKidsFavoritesSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  /**
   * Returns base's hash unchanged, which keeps hashCode consistent with the single-field equals.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String =
      """PinotCapabilitiesKidsFavoritesSectionTreatmentInput(base=$base)"""
}
