/*
 * Exposes the InterfaceType named NGPSocial_NotificationAwareNode; type() always returns the one
 * instance built when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NotificationAwareNode {
  companion object {
    private val type: InterfaceType =
        InterfaceType.Builder("NGPSocial_NotificationAwareNode").build()

    fun type(): InterfaceType = type
  }
}
