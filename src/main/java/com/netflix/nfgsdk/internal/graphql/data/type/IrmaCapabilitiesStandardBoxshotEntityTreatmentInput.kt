/*
 * Wraps one optional GraphQL input field, base, with equality, hashing and printing that go by
 * that field's value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class IrmaCapabilitiesStandardBoxshotEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent
) {
  /**
   * Comparing Optional wrappers keeps omitted (Absent) and explicitly null (Present(null)) values
   * distinct, so they are never equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IrmaCapabilitiesStandardBoxshotEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  /**
   * The hash is base's own hash, consistent with equals above.
   */
  override fun hashCode(): Int {
    var result = base.hashCode()
    return result
  }

  override fun toString(): String {
    return "IrmaCapabilitiesStandardBoxshotEntityTreatmentInput(base=$base)"
  }
}
