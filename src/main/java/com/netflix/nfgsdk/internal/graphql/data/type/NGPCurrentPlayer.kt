/*
 * Describes the NGPCurrentPlayer GraphQL object type, which implements failedExclusiveAction, as
 * one shared instance from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPCurrentPlayer {
  companion object {
    private val currentPlayer: ObjectType = ObjectType.Builder("NGPCurrentPlayer").interfaces(listOf(failedExclusiveAction.type())).build()

    public fun type(): ObjectType = currentPlayer
  }
}
