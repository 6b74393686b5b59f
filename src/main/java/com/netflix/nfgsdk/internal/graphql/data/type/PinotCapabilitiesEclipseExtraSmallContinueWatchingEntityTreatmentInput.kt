/*
 * Single-slot MaturityLevel input whose public constructor fixes the slot at Optional.Absent; the
 * value is exposed through getMetric, and instances are compared by that slot alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput private constructor(private val base: Optional<MaturityLevel>) {
  // Field starts absent
  constructor() : this(Optional.Absent)

  /**
   * Returns the value set at construction, which the no-arg constructor makes Optional.Absent.
   */
  fun getMetric(): Optional<MaturityLevel> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput) return false
    return base == other.base
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesEclipseExtraSmallContinueWatchingEntityTreatmentInput(base=$base)"
}
