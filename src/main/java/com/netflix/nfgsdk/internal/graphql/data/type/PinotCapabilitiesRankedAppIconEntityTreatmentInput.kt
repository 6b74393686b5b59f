/*
 * Publicly constructible wrapper for an optional MaturityLevel, compared and hashed by base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesRankedAppIconEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  /**
   * Any other type is rejected here, including input classes that have the same single field.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesRankedAppIconEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String =
      """PinotCapabilitiesRankedAppIconEntityTreatmentInput(base=$base)"""
}
