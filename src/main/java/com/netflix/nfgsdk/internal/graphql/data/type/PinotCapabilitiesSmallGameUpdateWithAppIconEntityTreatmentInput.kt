/*
 * Input holding an optional MaturityLevel and, under canHandleActions, an optional list of
 * removeExclusiveContext, compared and hashed field by field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent,
  val canHandleActions: Optional<List<removeExclusiveContext>> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput) return false
    if (base != other.base) return false
    // List equality is element-wise and ordered, so Present lists with the same items in a
    // different order make the instances unequal.
    if (canHandleActions != other.canHandleActions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = base.hashCode()
    result = 31 * result + canHandleActions.hashCode()
    return result
  }

  override fun toString(): String =
      "PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput(base=$base, canHandleActions=$canHandleActions)"
}
