/*
 * Holds the Apollo ObjectType for the NGPMessaging_NotificationsConfiguration GraphQL object,
 * built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessaging_NotificationsConfiguration {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPMessaging_NotificationsConfiguration")
        .build()
  }
}
