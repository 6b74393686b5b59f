/*
 * Defines the NGPPlayer_ClaimGuestOutcome union from five member types; the member list is
 * evaluated once at object initialization, and both accessors return that same union instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object NgpPlayerClaimGuestOutcomeType {
  private val type: UnionType = UnionType("NGPPlayer_ClaimGuestOutcome",
      access300.putMetric.getMetric(), access802.set.putMetric(),
      throwIfNotOnMainThread.diff.diff(), access400.set.diff(), isCached.set.putMetric())

  fun type(): UnionType = type

  object TypeAccessor {
    fun type(): UnionType = NgpPlayerClaimGuestOutcomeType.type()
  }
}
