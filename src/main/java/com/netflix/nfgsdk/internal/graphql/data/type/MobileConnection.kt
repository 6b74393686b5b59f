/*
 * Wraps one optional getLoggingSchema value, which stays Optional.Absent unless it is passed in.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class MobileConnection(
  val base: Optional<getLoggingSchema> = Optional.Absent
)
