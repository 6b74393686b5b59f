/*
 * Input value that wraps one Optional base field, and its equality, hash and text all come from
 * that field alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesMultiHeadlineSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesMultiHeadlineSectionTreatmentInput) return false
  if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the hash of base unchanged, so any two instances that are equal under equals share a
    // hash.
    var result = base.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "PinotCapabilitiesMultiHeadlineSectionTreatmentInput(base=$base)"
  return result
  }
}
