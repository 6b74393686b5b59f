/*
 * Wraps one optional MaturityLevel field that defaults to Absent; equality and hashing come from
 * the data class.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesBoxShotEntityTreatmentInput(
  val base: `Optional`<MaturityLevel> = Optional.Absent,
) {
  /**
   * Output uses the schema input name.
   */
  override fun toString(): String = "PinotCapabilitiesBoxShotEntityTreatmentInput(base=$base)"
}
