/*
 * Holds the two fields of the acknowledge-notification input with value semantics: equals,
 * hashCode and toString all cover both fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields are required; readAt can still be Optional.Absent or Present(null), and these
 * compare unequal.
 */
class NGPSocial_AcknowledgeNotificationInput(
  val playerId: String,
  val readAt: Optional<Any?>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPSocial_AcknowledgeNotificationInput) return false
    if (this.playerId != other.playerId) return false
    if (this.readAt != other.readAt) return false
    return true
  }

  override fun hashCode(): Int {
    var result = playerId.hashCode()
    // With a playerId hash of 5 and a readAt hash of 2, the result is 31 * 5 + 2 = 157. Swapping
    // the two hashes gives 67, so field order matters.
    result = 31 * result + readAt.hashCode()
    return result
  }

  override fun toString(): String =
      "NGPSocial_AcknowledgeNotificationInput(playerId=$playerId, readAt=$readAt)"
}
