/*
 * Holds an optional MaturityLevel as a GraphQL input object; the default Optional.Absent leaves
 * the field unset, and equality, hashing and text depend on that one field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class IrmaCapabilitiesBoxShotEntityTreatmentInput(
  val base: Optional<MaturityLevel?> = Optional.Absent,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IrmaCapabilitiesBoxShotEntityTreatmentInput) return false
    if (base != other.base) return false
    return true
  }

  override fun hashCode(): Int = base.hashCode()

  override fun toString(): String = "IrmaCapabilitiesBoxShotEntityTreatmentInput(base=$base)"
}
