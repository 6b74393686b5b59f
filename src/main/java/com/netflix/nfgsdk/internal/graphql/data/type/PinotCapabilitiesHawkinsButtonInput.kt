/*
 * Data class holding one optional getLoggingSchema value; Kotlin generates equals and hashCode
 * from loggingSchema.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesHawkinsButtonInput(
  val loggingSchema: Optional<getLoggingSchema> = Optional.Absent
) {
  override fun toString(): String = "PinotCapabilitiesHawkinsButtonInput(base=$loggingSchema)"
}
