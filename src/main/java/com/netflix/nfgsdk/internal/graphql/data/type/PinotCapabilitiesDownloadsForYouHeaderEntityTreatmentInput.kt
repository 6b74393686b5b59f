/*
 * Input object with a single Optional base value, so equals, hashCode and toString all depend on
 * base alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * In Apollo, the Absent default leaves base out of the input, while Optional.Present(null) sends
 * an explicit null.
 */
public class PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput(
  public val base: Optional<MaturityLevel?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String =
      "PinotCapabilitiesDownloadsForYouHeaderEntityTreatmentInput(base=$base)"
}
