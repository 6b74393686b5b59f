/*
 * Holds one Optional value, base, which defaults to Optional.Absent; equality, hashing and
 * printing depend on it alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput(val base: Optional<MaturityLevel> = Optional.Absent) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput) return false
  // Instances are equal exactly when their base values are equal, so two default instances compare
  // equal.
  if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput(base=$base)"
  return result
  }
}
