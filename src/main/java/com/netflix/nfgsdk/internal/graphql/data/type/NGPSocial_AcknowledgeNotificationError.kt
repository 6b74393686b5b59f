/*
 * Exposes the NGPSocial_AcknowledgeNotificationError object type. Its interface list is read from
 * NGPSocial_ErrorOutcome when the companion first loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSocial_AcknowledgeNotificationError {
  companion object {
    /**
     * Implements exactly one interface, the one returned by NGPSocial_ErrorOutcome.errorOutcome().
     */
    val type: ObjectType =
        ObjectType.Builder("NGPSocial_AcknowledgeNotificationError")
            .interfaces(listOf(NGPSocial_ErrorOutcome.errorOutcome()))
            .build()

    fun typeOf(): ObjectType = type
  }
}
