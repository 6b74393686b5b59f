/*
 * Input holder whose base defaults to Optional.Absent, leaving it out unless set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesCharacterCircleEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent
)
