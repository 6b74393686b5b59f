/*
 * Builds the NGPPublicUser object type implementing one interface, resolved once at
 * initialization, and returns it from both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

object NgpPublicUserType {
  private val type: ObjectType = ObjectType.Builder("NGPPublicUser")
      .interfaces(listOf(failedExclusiveAction.set.putMetric())).build()

  fun type(): ObjectType = type

  object TypeAccessor {
    fun type(): ObjectType = NgpPublicUserType.type()
  }
}
