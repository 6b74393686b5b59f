/*
 * Wraps two optional GraphQL input fields, base and capabilitiesByButton, with equality, hashing
 * and printing that compare both by value in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotVerticalClipSingleModuleEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotVerticalClipSingleModuleEntityTreatmentInput) return false
    // Each field compares through its Optional wrapper, so an omitted field and an explicit null
    // never match.
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Mixes hashes in field order; base hash 3 and capabilitiesByButton hash 4 give 31*3+4 = 97.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    // The printed label is this fixed string, not derived from the class name.
    return "Ab74427_PinotCapabilitiesPinotVerticalClipSingleModuleEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
  }
}
