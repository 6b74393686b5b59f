/*
 * Describes the NGPLeaderboard_RecurringState GraphQL object type, with no interfaces, built once
 * and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboard_RecurringState {
  companion object {
    private val recurringState: ObjectType = ObjectType.Builder("NGPLeaderboard_RecurringState").build()

    public fun type(): ObjectType = recurringState
  }
}
