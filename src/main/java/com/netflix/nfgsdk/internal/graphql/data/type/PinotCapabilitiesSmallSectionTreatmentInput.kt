package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base nests a PinotCapabilitiesSectionTreatmentBaseInput input; Absent omits the whole nested object.
 */
data class PinotCapabilitiesSmallSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent
) {
  override fun toString(): String =
      "PinotCapabilitiesSmallSectionTreatmentInput(base=" + base + ")"
}
