package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class getErrorReporter(
  val base: `Optional`<MaturityLevel> = Optional.Absent,
) {
  /**
   * Output uses the schema input name, so logs won't show getErrorReporter.
   */
  override fun toString(): String = "PinotCapabilitiesBoxShotEntityTreatmentInput(base=$base)"
}
