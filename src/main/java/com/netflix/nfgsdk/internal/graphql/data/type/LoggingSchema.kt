/*
 * Pairs an optional MaturityLevel with an optional logHandledException, and both stay
 * Optional.Absent, meaning unset, unless passed in.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class LoggingSchema(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val capabilitiesByButton: Optional<logHandledException> =
      Optional.Absent
)
