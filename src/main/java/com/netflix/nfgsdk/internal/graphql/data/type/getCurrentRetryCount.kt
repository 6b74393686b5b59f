package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class getCurrentRetryCount(
  val base: `Optional`<MaturityLevel> = Optional.Absent,
) {
  /**
   * Reports the schema input name, not the Kotlin class name getCurrentRetryCount.
   */
  override fun toString(): String =
      "CREX_PinotCapabilitiesSuggestionEntityTreatmentInput(base=$base)"
}
