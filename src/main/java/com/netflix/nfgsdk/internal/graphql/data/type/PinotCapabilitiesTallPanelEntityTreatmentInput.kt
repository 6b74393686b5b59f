/*
 * Single-slot MaturityLevel input that can only be created empty, because the no-arg constructor
 * passes Optional.Absent into the private one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesTallPanelEntityTreatmentInput private constructor(private val base: Optional<MaturityLevel>) {
  // Field starts absent
  constructor() : this(Optional.Absent)

  /**
   * Returns base, which is Optional.Absent for every instance.
   */
  fun putMetric(): Optional<MaturityLevel> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesTallPanelEntityTreatmentInput) return false
    return base == other.base
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesTallPanelEntityTreatmentInput(base=$base)"
}
