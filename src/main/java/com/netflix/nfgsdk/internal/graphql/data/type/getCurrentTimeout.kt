package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class getCurrentTimeout(
  val base: `Optional`<MaturityLevel> = Optional.Absent,
) {
  /**
   * Prints the schema input name, CREX_ prefix included, instead of getCurrentTimeout.
   */
  override fun toString(): String =
      "CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput(base=$base)"
}
