/*
 * Wraps one optional PinotCapabilitiesSectionTreatmentBaseInput, which stays Optional.Absent
 * unless it is given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LoggingSource(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent
)
