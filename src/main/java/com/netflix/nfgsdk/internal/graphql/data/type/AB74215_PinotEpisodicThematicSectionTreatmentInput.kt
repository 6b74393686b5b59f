/*
 * Wraps one optional section-treatment base as a GraphQL input value. Its value equality and debug
 * string are written by hand.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Same shape as AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput but holds PinotCapabilitiesSectionTreatmentBaseInput. The type check means an instance never
 * equals a AB74215_PinotCapabilitiesEpisodicThematicEntityTreatmentInput.
 */
class AB74215_PinotEpisodicThematicSectionTreatmentInput(val base: Optional<PinotCapabilitiesSectionTreatmentBaseInput> = Optional.Absent) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB74215_PinotEpisodicThematicSectionTreatmentInput) return false
  // Optional equality decides the result: two Absent bases match, while Absent and a Present value
  // do not.
  if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash is just base's hash, so it stays consistent with equals, which compares only base.
    var result = base.hashCode()
    return result
  }

  override fun toString(): String {
    var result = "AB74215_PinotEpisodicThematicSectionTreatmentInput(base=$base)"
  return result
  }
}
