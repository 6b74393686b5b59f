/*
 * Input with two independent optional fields, a section base and an infinite-scroll flag, compared
 * field by field; for the flag, Optional.Present(false) and Optional.Absent are different values.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesGallerySectionInput(
  val base: Optional<PinotCapabilitiesSectionBaseInput> = Optional.Absent,
  val canHandleInfiniteScroll: Optional<Boolean> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesGallerySectionInput) return false
    if (base != other.base) return false
    if (canHandleInfiniteScroll != other.canHandleInfiniteScroll) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // Uses the standard 31-multiplier combine: hashes 2 and 5 give 31 * 2 + 5 = 67, while swapping
    // them gives 31 * 5 + 2 = 157, so field order matters.
    result = 31 * result + canHandleInfiniteScroll.hashCode()
    return result
  }

  override fun toString(): String =
      """PinotCapabilitiesGallerySectionInput(base=$base, canHandleInfiniteScroll=$canHandleInfiniteScroll)"""
}
