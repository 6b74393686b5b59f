/*
 * Data class holding a PinotCapabilitiesSectionBaseInput slot as userInput, which the public
 * constructor sets to Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesListSectionInput private constructor(
  val userInput: Optional<PinotCapabilitiesSectionBaseInput>
) {
  constructor() : this(Optional.Absent)

  override fun toString(): String = "PinotCapabilitiesListSectionInput(base=$userInput)"
}
