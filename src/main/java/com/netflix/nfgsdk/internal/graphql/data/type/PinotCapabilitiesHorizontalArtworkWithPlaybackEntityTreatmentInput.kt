/*
 * Data class whose only public constructor sets maturityLevel to Optional.Absent; equals and
 * hashCode are generated from that property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput private constructor(
  val maturityLevel: Optional<MaturityLevel>
) {
  constructor() : this(Optional.Absent)

  override fun toString(): String =
      "PinotCapabilitiesHorizontalArtworkWithPlaybackEntityTreatmentInput(base=$maturityLevel)"
}
