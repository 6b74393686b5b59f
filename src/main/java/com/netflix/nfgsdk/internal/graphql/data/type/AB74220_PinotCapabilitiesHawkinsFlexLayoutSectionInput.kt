/*
 * Input value carrying an optional per-child-section capabilities object. As a data class, its
 * equality, hashing and copy come from that one field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput(
    val capabilitiesByChildSection: Optional<PinotCapabilitiesBySectionInput?> = Optional.Absent) {
  /**
   * toString prints the schema input name shown here.
   */
  override fun toString(): String =
      "AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput(capabilitiesByChildSection=" +
      capabilitiesByChildSection + ")"
}
