package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class Utilities(
    val capabilitiesByChildSection: Optional<PlatformErrorReporter?> = Optional.Absent) {
  /**
   * toString prints the schema input name shown here, not the Kotlin class name.
   */
  override fun toString(): String =
      "AB74220_PinotCapabilitiesHawkinsFlexLayoutSectionInput(capabilitiesByChildSection=" +
      capabilitiesByChildSection + ")"
}
