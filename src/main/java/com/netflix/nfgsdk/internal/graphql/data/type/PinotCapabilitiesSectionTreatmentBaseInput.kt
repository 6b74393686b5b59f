/*
 * Data class with two independently optional fields, capabilitiesByEntityTreatment and the Int
 * maxTotalEntities; each may be Absent, Present(null) or Present with a value, and equality
 * compares both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesSectionTreatmentBaseInput(
  val capabilitiesByEntityTreatment: Optional<PlatformLocalLogger?> = Optional.Absent,
  val maxTotalEntities: Optional<Int?> = Optional.Absent,
) {
  override fun toString(): String =
      "PinotCapabilitiesSectionTreatmentBaseInput(capabilitiesByEntityTreatment=" +
      capabilitiesByEntityTreatment + ", maxTotalEntities=" + maxTotalEntities + ")"
}
