/*
 * Data class with optional base and capabilitiesByButton fields, each able to hold Present(null)
 * as a value distinct from Absent; equals and hashCode come from the data class.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException?> = Optional.Absent,
) {
  override fun toString(): String =
      "PinotCapabilitiesSpecialLaunchBillboardEntityTreatmentInput(base=" + base +
      ", capabilitiesByButton=" + capabilitiesByButton + ")"
}
