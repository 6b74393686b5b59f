/*
 * Data class carrying one optional resetSequence value, which may also be Present(null); equality
 * comes from the generated data-class equals.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesSectionBaseInput(
    val capabilitiesBySectionTreatment: Optional<resetSequence?> = Optional.Absent) {
  override fun toString(): String =
      "PinotCapabilitiesSectionBaseInput(capabilitiesBySectionTreatment=" +
      capabilitiesBySectionTreatment + ")"
}
