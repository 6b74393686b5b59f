/*
 * Carries two optional fields as a GraphQL input object: Optional.Absent leaves a field out, while
 * Optional.Present(null) holds an explicit null, and equals, hashCode and toString all compare or
 * print both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput) return false
    if (base != other.base) return false
    if (capabilitiesByButton != other.capabilitiesByButton) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Example: a base hash of 2 and a capabilitiesByButton hash of 5 give 31*2+5 = 67.
    result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String = "Ab74427_PinotCapabilitiesPinotVerticalClipTileEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
