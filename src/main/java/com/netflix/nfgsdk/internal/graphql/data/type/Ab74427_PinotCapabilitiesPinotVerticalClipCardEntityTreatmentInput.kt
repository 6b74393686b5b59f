/*
 * Input value with two Optional fields that are compared, hashed and printed field by field, so
 * instances behave as values in sets, maps and equality checks.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Optional.Absent. Passing neither gives an instance equal to any other
 * all-Absent Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput.
 */
class Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Any other type is unequal, including sibling inputs that have the same two fields.
    if (other !is Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput) return false
  if (base != other.base) return false
  if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
  // Combines the two hashes with a multiplier of 31: a base hash of 1 and a capabilitiesByButton
  // hash of 2 give 33, and Int overflow just wraps.
  result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "Ab74427_PinotCapabilitiesPinotVerticalClipCardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
  return result
  }
}
