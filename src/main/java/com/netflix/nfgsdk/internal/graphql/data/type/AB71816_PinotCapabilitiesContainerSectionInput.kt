/*
 * Holds one optional section-base value as a GraphQL input object, with equality, hashing and text
 * built only from that value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB71816_PinotCapabilitiesContainerSectionInput(
  val base: Optional<PinotCapabilitiesSectionBaseInput?> = Optional.Absent,
) {
  /**
   * Optional.Absent and Optional.Present(null) count as different values here.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB71816_PinotCapabilitiesContainerSectionInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "AB71816_PinotCapabilitiesContainerSectionInput(base=$base)"
}
