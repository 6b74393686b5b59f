/*
 * Wraps an optional nested PinotCapabilitiesSectionTreatmentBaseInput; instances are equal exactly
 * when their base values are equal, and the hash is base's hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesExtraSmallSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesExtraSmallSectionTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  /**
   * Interpolates the Optional wrapper itself rather than its unwrapped value.
   */
  override fun toString(): String =
      """PinotCapabilitiesExtraSmallSectionTreatmentInput(base=$base)"""
}
