/*
 * Input for the header treatment. Its optional base field stays Optional.Absent unless set, so the
 * field is omitted when serialized.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotMessagingCapabilitiesHeaderSectionTreatmentInput(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
) {
  override fun toString(): String = "PinotMessagingCapabilitiesHeaderSectionTreatmentInput(base=$base)"
}
