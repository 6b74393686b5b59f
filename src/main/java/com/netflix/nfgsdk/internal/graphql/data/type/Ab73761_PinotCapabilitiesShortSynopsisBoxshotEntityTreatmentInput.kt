/*
 * Wraps one optional MaturityLevel as a GraphQL input object; two instances are equal exactly when
 * their base values are equal, and hashCode and toString use only that value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "Ab73761_PinotCapabilitiesShortSynopsisBoxshotEntityTreatmentInput(base=$base)"
}
