package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

//  PinotCapabilitiesHawkinsIconButton input for Hawkins capability
data class AB74220_PinotCapabilitiesHawkinsIconButtonInput(
  val base: Optional<getLoggingSchema?> = Optional.Absent
)
