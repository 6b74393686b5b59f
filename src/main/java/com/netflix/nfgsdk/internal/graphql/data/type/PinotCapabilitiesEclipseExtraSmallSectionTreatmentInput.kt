/*
 * Input with a single field; a base left Absent is dropped from the serialized input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesEclipseExtraSmallSectionTreatmentInput(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent
)
