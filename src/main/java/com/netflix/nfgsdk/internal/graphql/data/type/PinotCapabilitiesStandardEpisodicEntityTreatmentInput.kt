/*
 * Wraps one optional MaturityLevel as base, with equals, hashCode and toString all driven by that
 * field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesStandardEpisodicEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesStandardEpisodicEntityTreatmentInput) return false
    // Reached only when other is the same class, so the smart cast gives access to other.base.
    if (this.base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesStandardEpisodicEntityTreatmentInput(base=$base)"
}
