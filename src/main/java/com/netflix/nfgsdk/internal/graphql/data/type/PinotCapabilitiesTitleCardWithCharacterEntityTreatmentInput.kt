/*
 * Carries one optional input field, base, typed as MaturityLevel and left Optional.Absent when not
 * given; equals, hashCode and toString all read only that field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesTitleCardWithCharacterEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PinotCapabilitiesTitleCardWithCharacterEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  override fun hashCode(): Int {
    return base.hashCode()
  }

  /**
   * Shows base's own string form after the class name.
   */
  override fun toString(): String {
    return "PinotCapabilitiesTitleCardWithCharacterEntityTreatmentInput(base=$base)"
  }
}
