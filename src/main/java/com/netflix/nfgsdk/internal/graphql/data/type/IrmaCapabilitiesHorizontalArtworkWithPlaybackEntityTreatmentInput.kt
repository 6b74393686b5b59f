/*
 * Wraps one optional GraphQL input field, base, with equality, hashing and printing that go by
 * that field's value rather than identity.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  /**
   * Absent and Present(null) are different Optional states, so an omitted base never equals an
   * explicitly null base.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int {
    // With a single field, the hash is just base's hash, so equal inputs hash alike.
    var result = base.hashCode()
    return result
  }

  override fun toString(): String {
    return "IrmaCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(base=$base)"
  }
}
