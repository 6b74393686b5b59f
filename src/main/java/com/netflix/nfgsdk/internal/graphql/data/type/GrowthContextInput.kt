/*
 * Carries the four optional fields of a growth-context GraphQL input, each defaulting to
 * Optional.Absent so a field left out stays distinguishable from one sent with a value. The class
 * is not a data class, so equals, hashCode and toString are written by hand and cover the same
 * four fields in the same order; any field added later must be added to all three.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class GrowthContextInput(
  val growthInputNode: Optional<onStarted> = Optional.Absent,
  val growthAction: Optional<create> = Optional.Absent,
  val growthActionName: Optional<String> = Optional.Absent,
  val sessionId: Optional<String> = Optional.Absent
) {
  /**
   * Returns false at the first field that differs; two instances built with no arguments are
   * equal, because each field holds the shared Optional.Absent object.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GrowthContextInput) return false
    if (growthInputNode != other.growthInputNode) return false
    if (growthAction != other.growthAction) return false
    if (growthActionName != other.growthActionName) return false
    if (sessionId != other.sessionId) return false
    return true
  }

  /**
   * Folds the field hashes with the usual 31 multiplier in the same order that equals compares
   * them, so equal instances hash alike; Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = growthInputNode.hashCode()
    result = 31 * result + growthAction.hashCode()
    result = 31 * result + growthActionName.hashCode()
    result = 31 * result + sessionId.hashCode()
    return result
  }

  override fun toString(): String =
      """GrowthContextInput(growthInputNode=$growthInputNode, growthAction=$growthAction, growthActionName=$growthActionName, sessionId=$sessionId)"""
}
