/*
 * Input with two independent optional fields, base and capabilitiesByButton, each Absent unless
 * set, so a caller may supply either, both or neither.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesAwardsBillboardEntityTreatmentInput(
  val base: `Optional`<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: `Optional`<logHandledException> = Optional.Absent,
) {
  override fun toString(): String =
      "PinotCapabilitiesAwardsBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
