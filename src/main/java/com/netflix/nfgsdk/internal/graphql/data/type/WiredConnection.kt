package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * base nests a UiLocale input; Absent omits the whole nested object.
 */
data class WiredConnection(
  val base: Optional<UiLocale?> = Optional.Absent
) {
  override fun toString(): String =
      "PinotCapabilitiesSmallSectionTreatmentInput(base=" + base + ")"
}
