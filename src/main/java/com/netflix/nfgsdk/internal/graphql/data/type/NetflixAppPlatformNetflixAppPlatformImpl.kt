/*
 * Combines an optional PinotCapabilitiesSectionTreatmentBaseInput with an optional
 * canHandleHiddenEntities flag, and both default to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixAppPlatformNetflixAppPlatformImpl(
  val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent,
  val canHandleHiddenEntities: Optional<Boolean> = Optional.Absent
)
