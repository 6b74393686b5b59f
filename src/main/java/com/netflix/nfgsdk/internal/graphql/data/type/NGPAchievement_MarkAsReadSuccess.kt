package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Response of a successful attempt to mark specified achievements as read.
 */
class NGPAchievement_MarkAsReadSuccess {
  /**
   * Declares no interfaces; its schema name alone identifies it.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAchievement_MarkAsReadSuccess").build()
  }
}
