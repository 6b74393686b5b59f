/*
 * Data class whose base allows Optional.Present(null) as well as Absent; under the generated
 * equals, these two are distinct values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesPausedPlaybackAdEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
) {
  override fun toString(): String =
      "PinotCapabilitiesPausedPlaybackAdEntityTreatmentInput(base=" + base + ")"
}
