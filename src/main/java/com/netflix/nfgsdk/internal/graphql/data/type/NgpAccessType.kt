/*
 * Keeps one shared Apollo ObjectType for the NGPAccess GraphQL object, which implements one
 * interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NgpAccessType() {

  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPAccess")
        .interfaces(listOf(failedExclusiveAction.set.putMetric())).build()

    fun getSelfType() = type
  }
}
