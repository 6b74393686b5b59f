/*
 * Input holder whose three fields default to Optional.Absent, so omitted fields stay
 * distinguishable from explicit nulls.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class GrowthInputNode(
  val inputNode: Optional<String> = Optional.Absent,
  val inputUserJourneyNode: Optional<onAddContext?> = Optional.Absent,
  val nodeType: Optional<NetworkResponse?> = Optional.Absent,
)
