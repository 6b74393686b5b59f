/*
 * Defines the union NGPPlayer_SavePreferredLanguageOutcome with three member object types; the
 * second comes from NGPPlayer_SavePreferredLanguageError.type() rather than a nested accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class SavePreferredLanguageOutcome {
  companion object {
    private val type: UnionType = UnionType("NGPPlayer_SavePreferredLanguageOutcome",
        access202.getMetric.putMetric(), NGPPlayer_SavePreferredLanguageError.type(),
        NGPPlayer_PreferredLanguageInvalidError.CompositeMetrics.diff(), )

    fun type(): UnionType = type
  }
}
