/*
 * Input object whose two fields default to Optional.Absent, so Apollo leaves any unset field out
 * when it serializes the input.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab74427_PinotCapabilitiesPinotVerticalClipModuleTileEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException?> = Optional.Absent
)
