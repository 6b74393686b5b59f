/*
 * Holds two Optional values, base and capabilitiesByButton. The private primary constructor is
 * reached only through the no-argument one, so both start Optional.Absent. Each value is read back
 * through its own accessor, and equality, hashing and printing use both.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput private constructor(
    private val base: Optional<MaturityLevel>,
    private val capabilitiesByButton: Optional<logHandledException>
) {
  // Both fields start absent
  constructor() : this(Optional.Absent, Optional.Absent)

  fun putMetric(): Optional<MaturityLevel> = base

  fun getMetric(): Optional<logHandledException> = capabilitiesByButton

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput) return false
    return base == other.base && capabilitiesByButton == other.capabilitiesByButton
  }

  /**
   * Both fields feed the hash, with base weighted by 31. With both Absent, the hash is 32 times
   * the hash of Optional.Absent.
   */
  override fun hashCode(): Int = base.hashCode() * 31 + capabilitiesByButton.hashCode()

  override fun toString(): String =
      "AB_PinotCapabilitiesMultiTitleBillboardEntityTreatmentInput(base=$base, capabilitiesByButton=$capabilitiesByButton)"
}
