/*
 * Builds the NGPSocial_AcknowledgeNotificationSuccess ObjectType once and keeps it private. The
 * companion's objectType() and Accessor.objectType() both return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSocial_AcknowledgeNotificationSuccess {
  /**
   * Delegates to the companion, so both access paths always stay identical.
   */
  object Accessor {
    fun objectType(): ObjectType = NGPSocial_AcknowledgeNotificationSuccess.objectType()
  }

  companion object {
    private val type: ObjectType =
        ObjectType.Builder("NGPSocial_AcknowledgeNotificationSuccess").build()

    fun objectType(): ObjectType = type
  }
}
