/*
 * Input value that wraps one optional section base, and its equality, hashing and toString all
 * depend only on that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesSingleItemSectionInput(
  val base: Optional<PinotCapabilitiesSectionBaseInput> = Optional.Absent
  ) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesSingleItemSectionInput) return false
  if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    // An all-Absent instance hashes as Optional.Absent does, so it matches every other all-Absent
    // instance.
    return result
  }

  override fun toString(): String {
    var result = "PinotCapabilitiesSingleItemSectionInput(base=$base)"
  return result
  }
}
