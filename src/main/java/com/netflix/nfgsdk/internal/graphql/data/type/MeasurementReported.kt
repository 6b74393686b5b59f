/*
 * Wraps one optional PinotCapabilitiesSectionBaseInput, which is left Optional.Absent unless it is
 * given.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class MeasurementReported(
  val base: Optional<PinotCapabilitiesSectionBaseInput> = Optional.Absent
)
