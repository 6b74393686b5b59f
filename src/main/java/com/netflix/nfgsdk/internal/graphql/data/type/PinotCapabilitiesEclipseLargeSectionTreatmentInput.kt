package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base holds a UiLocale, unlike the MaturityLevel base of sibling inputs.
 */
data class PinotCapabilitiesEclipseLargeSectionTreatmentInput(
  val base: `Optional`<UiLocale> = Optional.Absent,
) {
  override fun toString(): String = "PinotCapabilitiesEclipseLargeSectionTreatmentInput(base=$base)"
}
