/*
 * Wraps one optional MaturityLevel, which stays Optional.Absent until a value is supplied.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NetflixTraceCategory(
  val base: Optional<MaturityLevel> = Optional.Absent
)
