/*
 * Holds the schema descriptor for the GraphQL object type "NGPPlayer_ClaimGuestSuccess", declaring
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPPlayerClaimGuestSuccess private constructor() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPPlayer_ClaimGuestSuccess").build()
  }
}
