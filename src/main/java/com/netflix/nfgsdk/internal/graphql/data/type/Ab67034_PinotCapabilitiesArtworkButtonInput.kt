/*
 * Carries one optional base field of type getLoggingSchema, which stays Optional.Absent unless a
 * caller sets it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Ab67034_PinotCapabilitiesArtworkButtonInput(
  val base: `Optional`<getLoggingSchema> = Optional.Absent,
) {
  override fun toString(): String = "Ab67034_PinotCapabilitiesArtworkButtonInput(base=$base)"
}
