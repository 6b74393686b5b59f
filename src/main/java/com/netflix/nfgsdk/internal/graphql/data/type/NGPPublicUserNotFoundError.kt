package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The user profile guid {public_user} could not be found.
 */
class NGPPublicUserNotFoundError {
  companion object {
    /**
     * Implements one interface; the name must match the schema.
     */
    val type: ObjectType = ObjectType.Builder("NGPPublicUserNotFoundError").interfaces(
        listOf(onNetworkError.putMetric.putMetric())
    ).build()
  }
}
