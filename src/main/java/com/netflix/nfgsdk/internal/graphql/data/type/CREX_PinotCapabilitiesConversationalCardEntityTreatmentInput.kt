package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput(
  val base: `Optional`<MaturityLevel> = Optional.Absent,
) {
  /**
   * Prints the schema input name, CREX_ prefix included.
   */
  override fun toString(): String =
      "CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput(base=$base)"
}
