/*
 * Describes the object type NGPPlayerLookupError, which implements one interface,
 * onNetworkError.putMetric.putMetric(), and is built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerLookupError {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder("NGPPlayerLookupError").interfaces(listOf(onNetworkError.putMetric.putMetric(), )).build()

    fun type(): ObjectType = type
  }
}
