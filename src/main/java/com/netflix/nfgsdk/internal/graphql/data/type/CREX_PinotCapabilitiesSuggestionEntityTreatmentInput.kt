/*
 * Input value with one optional maturity-level base. A default-built instance leaves base Absent,
 * so the field is omitted.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class CREX_PinotCapabilitiesSuggestionEntityTreatmentInput(
  val base: `Optional`<MaturityLevel> = Optional.Absent,
) {
  /**
   * Reports the schema input name.
   */
  override fun toString(): String =
      "CREX_PinotCapabilitiesSuggestionEntityTreatmentInput(base=$base)"
}
