/*
 * Wraps two optional GraphQL input fields, base and a nullable list canHandleBackgroundKinds, with
 * equality, hashing and printing over both in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesStandardSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
  val canHandleBackgroundKinds: Optional<List<handleExclusiveSession?>?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesStandardSectionTreatmentInput) return false
    if (base != other.base) return false
    // The list is compared through its Optional wrapper, so element order and each null element
    // both affect equality.
    if (canHandleBackgroundKinds != other.canHandleBackgroundKinds) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Combines the two hashes in field order; for example, base hash 5 and list hash 2 give 31*5+2
    // = 157.
    result = 31 * result + canHandleBackgroundKinds.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotCapabilitiesStandardSectionTreatmentInput(base=$base, canHandleBackgroundKinds=$canHandleBackgroundKinds)"
  }
}
