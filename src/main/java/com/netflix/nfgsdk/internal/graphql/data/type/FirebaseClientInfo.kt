/*
 * Supplies the ObjectType for NGPMessaging_FirebaseClientInfo, built once and returned by type()
 * on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FirebaseClientInfo {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseClientInfo").build()

    fun type(): ObjectType = type
  }
}
