/*
 * Publicly constructible input holding an optional MaturityLevel; callers may pass
 * Optional.Present to send a level or keep the Absent default, and equality and hashing depend
 * only on base.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public class PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput(
  public val base: Optional<MaturityLevel> = Optional.Absent,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput) return false

    if (base != other.base) return false

    return true
  }

  /**
   * Matches equals, so two instances with equal base get equal hashes.
   */
  public override fun hashCode(): Int =
      base.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesEclipseSmallBoxshotEntityTreatmentInput(" +
          "base=$base)"
}
