/*
 * Holds one optional MaturityLevel field for a GraphQL input object, with equals, hashCode and
 * toString based on that field; since base is always Optional.Absent here, every instance equals
 * every other.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesBannerWithTrailerEntityTreatmentInput private constructor(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  // Only the all-absent instance can be created from outside.
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesBannerWithTrailerEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Starting from 0 makes this equal to base.hashCode(), because 0 * 31 + h gives h.
    result = result * 31 + base.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesBannerWithTrailerEntityTreatmentInput(base=$base)"
}
