/*
 * Input value with optional base and capabilitiesByButton fields, where two instances are equal
 * only when both fields are equal, and the hash and text follow the same two fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesPostPlayActionTitleArtEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> = Optional.Absent
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesPostPlayActionTitleArtEntityTreatmentInput) return false
  if (base != other.base) return false
  if (capabilitiesByButton != other.capabilitiesByButton) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
  // Field order matters: base 1 with capabilitiesByButton 2 gives 33, while the swapped values
  // give 63.
  result = 31 * result + capabilitiesByButton.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "PinotCapabilitiesPostPlayActionTitleArtEntityTreatmentInput(base=$base,"
  result += " capabilitiesByButton=$capabilitiesByButton)"
    return result
  }
}
