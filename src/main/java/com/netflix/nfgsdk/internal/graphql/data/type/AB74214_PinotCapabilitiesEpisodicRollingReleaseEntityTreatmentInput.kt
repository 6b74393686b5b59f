/*
 * Holds one optional maturity level as a GraphQL input object for Apollo requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput(
  public val base: Optional<MaturityLevel?> = Optional.Absent,
) {
  override fun toString(): String =
      "AB74214_PinotCapabilitiesEpisodicRollingReleaseEntityTreatmentInput(base=$base)"
}
