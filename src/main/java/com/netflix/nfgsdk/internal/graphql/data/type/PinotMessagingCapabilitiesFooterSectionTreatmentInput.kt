/*
 * Input for the footer treatment. Its base field defaults to Optional.Absent, which omits the
 * field instead of sending an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class PinotMessagingCapabilitiesFooterSectionTreatmentInput(
  public val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput?> = Optional.Absent,
) {
  override fun toString(): String = "PinotMessagingCapabilitiesFooterSectionTreatmentInput(base=$base)"
}
