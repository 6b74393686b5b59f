/*
 * Input object for one optional MaturityLevel whose only entry point is the no-arg constructor, so
 * base stays Optional.Absent and all instances compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesDoubleWideBoxshotEntityTreatmentInput private constructor(private val base: Optional<MaturityLevel>) {
  // Field starts absent
  constructor() : this(Optional.Absent)

  /**
   * Always returns Optional.Absent, because the private constructor is only reached through the
   * no-arg one.
   */
  fun CompositeMetrics(): Optional<MaturityLevel> = base

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesDoubleWideBoxshotEntityTreatmentInput) return false
    return base == other.base
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "PinotCapabilitiesDoubleWideBoxshotEntityTreatmentInput(base=$base)"
}
