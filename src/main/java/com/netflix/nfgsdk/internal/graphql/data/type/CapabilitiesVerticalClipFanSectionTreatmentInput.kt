/*
 * Input object with one optional field, base; equality, hashing and toString depend only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Optional.Absent leaves base out of the request, unlike Optional.Present(null), which sends null.
 */
class CapabilitiesVerticalClipFanSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapabilitiesVerticalClipFanSectionTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "Ab67034_PinotCapabilitiesVerticalClipFanSectionTreatmentInput(base=$base)"
}
