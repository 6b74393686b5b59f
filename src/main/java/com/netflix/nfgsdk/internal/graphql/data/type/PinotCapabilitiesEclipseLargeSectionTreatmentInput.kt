package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base holds a PinotCapabilitiesSectionTreatmentBaseInput, unlike the MaturityLevel base of sibling inputs.
 */
data class PinotCapabilitiesEclipseLargeSectionTreatmentInput(
  val base: `Optional`<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
) {
  override fun toString(): String = "PinotCapabilitiesEclipseLargeSectionTreatmentInput(base=$base)"
}
