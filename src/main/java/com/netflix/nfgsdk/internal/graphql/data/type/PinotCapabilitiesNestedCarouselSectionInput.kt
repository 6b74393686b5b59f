package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesNestedCarouselSectionInput private constructor(
  val userInput: Optional<PinotCapabilitiesSectionBaseInput>
) {
  /**
   * Same shape as PinotCapabilitiesListSectionInput; only the toString label differs.
   */
  constructor() : this(Optional.Absent)

  override fun toString(): String = "PinotCapabilitiesNestedCarouselSectionInput(base=$userInput)"
}
