/*
 * Declares the Apollo union type NGPCreateGamingWebSocketAccessTokenOutcome, whose members are the
 * types held by getSequenceNumber and valueOf.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPCreateGamingWebSocketAccessTokenOutcome {
  companion object {
    val type: UnionType = UnionType("NGPCreateGamingWebSocketAccessTokenOutcome", getSequenceNumber.type,
        valueOf.type)
  }
}
