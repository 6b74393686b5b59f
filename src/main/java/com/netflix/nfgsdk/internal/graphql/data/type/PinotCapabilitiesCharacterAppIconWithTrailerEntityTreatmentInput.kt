/*
 * Wraps a single optional MaturityLevel as a GraphQL input value that is compared by content;
 * outside code can only build it through the no-arg constructor, so any two instances are equal
 * and have the same hash.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesCharacterAppIconWithTrailerEntityTreatmentInput private constructor(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  // Only the all-absent instance can be created from outside.
  constructor() : this(Optional.Absent)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesCharacterAppIconWithTrailerEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // With result starting at 0, this is just base's hash: for example, a hash of 7 gives 0 * 31 +
    // 7 = 7.
    result = result * 31 + base.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesCharacterAppIconWithTrailerEntityTreatmentInput(base=$base)"
}
