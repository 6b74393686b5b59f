/*
 * Keeps one shared Apollo ObjectType for the UPIHandleModerationError GraphQL object, listing two
 * interface types it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UpiHandleModerationErrorType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("UPIHandleModerationError")
        .interfaces(listOf(onNetworkError.putMetric.putMetric(), BridgeMessageDirection.putMetric.set())).build()

    fun getSelfType() = type
  }
}
